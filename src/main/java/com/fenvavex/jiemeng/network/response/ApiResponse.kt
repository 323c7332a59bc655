package com.fenvavex.jiemeng.network.response

import app.network2.BaseResponse

/** What ApiService answers: the backend envelope, with [code] for its response code. */
class ApiResponse<T>(responseCode: String = "", responseMsg: String = "", responseData: T) :
    BaseResponse<T>(responseCode, responseMsg, responseData) {
    val code: String? get() = responseCode
}
