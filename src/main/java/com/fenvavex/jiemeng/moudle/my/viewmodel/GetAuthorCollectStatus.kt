/*
 * Suspending lookup of whether the named author is collected.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.my.bean.AuthorCollectStatusBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 *     desc   : 获取作者是否被收藏
 */
suspend fun getAuthorCollectStatus(name:String): BaseResponse<AuthorCollectStatusBean> {
    // The name is forwarded unchanged, and no error handling happens here, so any failure
    // propagates to the caller.
    return apiService.getAuthorFavStatus(name)
}
