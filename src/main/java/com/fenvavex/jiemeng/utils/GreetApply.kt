package com.fenvavex.jiemeng.utils

import app.network2.BaseResponse

typealias GreetApplyResponse = BaseResponse<Any>

/** Sends a greeting to one user through the live IM. */
class GreetApply(private val uid: String) : suspend () -> GreetApplyResponse {
    override suspend fun invoke() = requestSayHi(uid)
}
