/*
 * Fetches the WordBean list for one zitie page from the API service's getCopywritingPageGlyphs
 * call.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * The wrapper is returned unchanged, and any exception thrown by the call reaches the caller.
 */
suspend fun getZitiePageWordList(zid: String, page: String, writerId: String): BaseResponse<List<WordBean>> {
    return getApiService().getCopywritingPageGlyphs(zid,page,writerId)
}
