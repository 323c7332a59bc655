package com.fenvavex.mvvmlibrary.network

import java.io.IOException

/** A failed request: the backend's response code and message, or a network error ("-1"). */
class AppException(val errCode: String, val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause) {
    val errorCode: String get() = errCode
    val errMsg: String get() = errorMsg
    val errorMessage: String get() = errorMsg
    val errMessage: String get() = errorMsg

    companion object {
        fun of(e: Throwable): AppException = e as? AppException
            ?: AppException("-1", if (e is IOException) "网络连接失败，请稍后重试" else (e.message ?: e.toString()), e)
    }
}
