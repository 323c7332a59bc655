/*
 * Fetches week-upgrade data through getApiService4 with an empty-string argument and returns the
 * response without unwrapping it.
 */
package com.fenvavex.jiemeng.moudle.vip.viewmodel

import com.fenvavex.jiemeng.bean.WeekUpgradeBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun memberWeekUpgrade(): BaseResponse<WeekUpgradeBean> {
    return getApiService4().getWeekUpgrade("")
}
