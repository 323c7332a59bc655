/*
 * Fetches recommended member-center entries through getApiService with an empty-string argument
 * and returns the response as is.
 */
package com.fenvavex.jiemeng.moudle.vip.viewmodel

import com.fenvavex.jiemeng.bean.VipJZBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun jiziRecommendMemberCenter(): BaseResponse<List<VipJZBean>> {
    return getApiService().listJiziRecommendMemberCenter("")
}
