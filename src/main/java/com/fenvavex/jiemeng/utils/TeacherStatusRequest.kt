package com.fenvavex.jiemeng.utils

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.GetUserStateBean

typealias TeacherStatusResponse = GetUserStateBean

/** Asks user/state about one user; its answer says whether that user is a teacher. */
class TeacherStatusRequest(private val userId: String) : suspend () -> BaseResponse<TeacherStatusResponse> {
    override suspend fun invoke() = requestCurrentUserState(userId)
}
