/*
 * Passes duration then id, in that order, to apiService.reportPlanDuration, suspending until its
 * response returns.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 * 上传临摹学习进度
 */
suspend fun upPlanLearnTime(duration:String,id:String): BaseResponse<String> {
    return apiService.reportPlanDuration(duration,id)
}
