package com.fenvavex.jiemeng.moudle.plan

import me.hgj.jetpackmvvm.demo.app.network.getApiService

// 获取课程作业
suspend fun planHomework() = getApiService().listPlanHomework("")
