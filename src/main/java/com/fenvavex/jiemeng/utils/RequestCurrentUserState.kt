/*
 * Suspends until getApiService4 returns the user-state response for the given id, the response
 * type that CheckCurrentUserTeacherStatusCallback reads.
 */
package com.fenvavex.jiemeng.utils

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.GetUserStateBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * 异步获取当前用户的老师状态
 */
suspend fun requestCurrentUserState(currentUserId: String): BaseResponse<GetUserStateBean> {
   return getApiService4().getUserState(currentUserId)
}
