/*
 * Fetches the names of followed authors as a plain string list.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 *     desc   : 获取关注的作者名称列表
 */

suspend fun getCollectAuthorList():BaseResponse<List<String>>{
    // The argument is a fixed constant that callers cannot change.
    return apiService.listFavoriteAuthorNames("")
}
