/*
 * Forwards a jidstr to the API service's trashJizi call and returns its response unchanged.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun trashJiziRequest(jidstr: String): BaseResponse<String> {
    return getApiService().trashJizi(jidstr)
}
