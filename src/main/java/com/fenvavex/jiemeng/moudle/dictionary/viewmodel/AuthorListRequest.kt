/*
 * Suspending wrapper that fetches an author list by handing the query arguments straight to the
 * API service; callers must run it inside a coroutine.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorListDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 按查询条件请求作者列表
 * */
suspend fun getAuthorList(key: String,
                          kind: Int,
                          type: Int,
                          font: String,
                          orderby: String): BaseResponse<AuthorListDataBean> {

    // Arguments are passed by position, so their order must match listFontAuthors; the response is
    // returned as is.
    return getApiService()
        .listFontAuthors(key,kind,type,font,orderby)

}
