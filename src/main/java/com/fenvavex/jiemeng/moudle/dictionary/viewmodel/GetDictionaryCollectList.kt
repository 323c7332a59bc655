/*
 * Suspends on getApiService().listFavorites, forwarding loaded unchanged and returning its
 * CollectListDataBean response with no extra handling.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.moudle.works.bean.CollectListDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getDictionaryCollectList(loaded: Int): BaseResponse<CollectListDataBean> {
    return getApiService().listFavorites(loaded)
}
