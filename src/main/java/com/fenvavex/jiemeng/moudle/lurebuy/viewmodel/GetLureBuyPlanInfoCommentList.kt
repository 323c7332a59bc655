/*
 * Fetches a CommentBean list through getApiService and hands back its response wrapper unmodified.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * Errors thrown by the call reach the calling coroutine unhandled.
 */
suspend fun getLureBuyPlanInfoCommentList(): BaseResponse<List<CommentBean>> =
    getApiService().listGuideCommentsV2("")
