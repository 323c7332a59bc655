/*
 * Suspends while fetching week upgrade data through getWeekUpgrade, passing an empty string as its
 * argument.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.bean.WeekUpgradeBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun memberWeekUpgrade(): BaseResponse<WeekUpgradeBean> = getApiService4().getWeekUpgrade("")
