/*
 * Fetches the followed authors as a full bean, rather than the names-only list.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.bean.CollectAuthorListBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.apiService4

/**
 *     desc   : 获取关注的作者列表
 */

suspend fun getCollectAuthorList2():BaseResponse<CollectAuthorListBean>{
    // Goes through apiService4, not apiService, and passes a fixed constant argument.
    return apiService4.listFavoriteAuthors("")
}
