package app.network2

/** The backend's envelope: `responseCode` ("E00000000" is success), `responseMsg`, `responseData`. */
open class BaseResponse<T>(
    val responseCode: String = "",
    val responseMsg: String = "",
    val responseData: T
) {
    fun isSuccess() = responseCode == SUCCESS

    companion object {
        const val SUCCESS = "E00000000"
    }
}
