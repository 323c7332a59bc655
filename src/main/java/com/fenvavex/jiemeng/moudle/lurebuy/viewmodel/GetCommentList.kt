/*
 * Fetches the guide comment list from the API service with an empty argument and returns its
 * response directly.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getCommentList(): BaseResponse<List<CommentBean>> {
    return getApiService().listGuideComments("")
}
