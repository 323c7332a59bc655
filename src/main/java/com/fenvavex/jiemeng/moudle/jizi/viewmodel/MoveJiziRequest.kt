/*
 * Wraps the API service's moveJizi call as a single suspending top-level function.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun moveJiziRequest(listStr: String, parent: String): BaseResponse<String> {
    return getApiService().moveJizi(listStr, parent)
}
