/*
 * Sends the three identifiers to the API service's reportCopywriting call and returns its String
 * response wrapper.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun upLastCopywritingVideoRecord(zitieId: String, page: String, wordId: String): BaseResponse<String> {
    return getApiService().reportCopywriting(zitieId,page,wordId)
}
