/*
 * Delegates to getApiService4().listHomeFamousGuides with loaded; unlike the course, copywriting
 * and zitie lists, it goes through getApiService4.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeSecondListDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun getHomeFamousGuideList(loaded: Int): BaseResponse<HomeSecondListDataBean> {
    return getApiService4().listHomeFamousGuides(loaded)
}
