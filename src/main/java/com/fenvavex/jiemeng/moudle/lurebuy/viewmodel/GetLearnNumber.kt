/*
 * Fetches the guide learn number from the API service with an empty argument and returns its
 * response unchanged.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.lurebuy.bean.LearnNumberDataBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getLearnNumber(): BaseResponse<LearnNumberDataBean> {
    return getApiService().getGuideLearnNumber("")
}
