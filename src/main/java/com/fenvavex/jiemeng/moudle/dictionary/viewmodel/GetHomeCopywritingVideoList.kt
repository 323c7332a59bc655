/*
 * Delegates to getApiService().homeFeatureCopywriting, forwarding loaded unchanged and returning
 * the same HomeSecondListDataBean response type as the course list.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeSecondListDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getHomeCopywritingVideoList(loaded: Int): BaseResponse<HomeSecondListDataBean> {
    return getApiService().homeFeatureCopywriting(loaded)
}
