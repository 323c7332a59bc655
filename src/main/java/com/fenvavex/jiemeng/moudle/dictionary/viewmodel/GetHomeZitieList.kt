/*
 * Delegates to getApiService().homeFeatureZitie, forwarding loaded unchanged and returning its
 * HomeSecondListDataBean response without processing it.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeSecondListDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getHomeZitieList(loaded: Int): BaseResponse<HomeSecondListDataBean> {
    return getApiService().homeFeatureZitie(loaded)
}
