/*
 * Loads the live course index as a LiveSearchIndexBean, sending a fixed empty string argument.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveSearchIndexBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveCourseIndex(): BaseResponse<LiveSearchIndexBean> {
    return getApiService4().getLiveCourseIndex("")
}
