package com.fenvavex.jiemeng.moudle.plan

import me.hgj.jetpackmvvm.demo.app.network.getApiService

// 学习记录
suspend fun planLearnRecord() = getApiService().getPlanLearnRecord("")
