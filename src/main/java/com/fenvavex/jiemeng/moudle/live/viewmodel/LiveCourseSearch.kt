/*
 * Searches live courses by keyword, handing the text unchanged to getApiService4 and returning its
 * wrapped result.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveSearchBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveCourseSearch(keyword: String): BaseResponse<LiveSearchBean> {
    return getApiService4().searchLiveCourses(keyword)
}
