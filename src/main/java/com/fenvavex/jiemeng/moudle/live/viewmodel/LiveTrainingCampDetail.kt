/*
 * Fetches the detail of one live training camp by id and returns the service response unchanged.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.LiveTrainingCampDetailBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

/**
 * 获取直播训练营详情
 */
suspend fun liveTrainingCampDetail(id: Int): BaseResponse<LiveTrainingCampDetailBean> {
    // Errors from the call are not caught and reach the caller.
    return getApiService4().getLiveTrainingCampDetail(id)
}
