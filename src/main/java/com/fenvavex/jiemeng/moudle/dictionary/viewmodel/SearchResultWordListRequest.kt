/*
 * Suspending wrapper that fetches search-result word entries by handing seven query arguments to
 * the API service's queryFonts call.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.moudle.dictionary.bean.SearchResultWordListDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 按查询条件请求搜索结果词条列表
 * */
suspend fun getSearchResultWordList(
    key: String,
    kind: Int,
    type: Int,
    font: String,
    orderby: String,
    author: String,
    loaded: Int
): BaseResponse<SearchResultWordListDataBean> {

    // Arguments are passed by position, so their order, including author and loaded, must match
    // queryFonts; the response is returned as is.
    return getApiService()
        .queryFonts(key, kind, type, font, orderby, author, loaded)

}
