package app.network3

import com.fenvavex.mvvmlibrary.network.AppException

/** The state of one request as a screen sees it: loading, its data, or its error. */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
