/*
 * Fetches guide question info from the API service with an empty argument; it must run in a
 * coroutine or suspend function.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.lurebuy.bean.GuideQuestionInfoDataBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getGuideQuestionInfo(): BaseResponse<GuideQuestionInfoDataBean> {
    return getApiService().guideQuestions("")
}
