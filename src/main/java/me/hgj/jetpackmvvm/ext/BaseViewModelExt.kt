/*
 * Turns a suspend call that returns a BaseResponse into ResultState values on a LiveData, and back
 * into screen callbacks. request delegates to requestThen. That launches in the ViewModel's scope,
 * optionally posts Loading, maps the response or exception to Success or Error, and posts it. The
 * activity and fragment parseState overloads share showState, which shows or hides the loading
 * dialog and calls the matching callback.
 */
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.BaseResponse
import app.network3.ResultState
import com.fenvavex.mvvmlibrary.base.activity.BaseVmVbActivity
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.network.AppException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment

/**
 * Runs [block] in the ViewModel's scope and posts its outcome to [resultState]: Success with the
 * response data when the code is "E00000000", else Error with the code and message.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = requestThen(this, block, resultState, {}, isShowDialog, loadingMessage)

/** As [request]; [onSuccess] also gets the data before observers do. */
fun <T> requestThen(
    viewModel: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    onSuccess: (T) -> Unit,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModel.viewModelScope.launch {
    // viewModelScope launches on the main dispatcher, so setting value directly is allowed.
    // Without isShowDialog, observers see only the final state.
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    val state = try {
        val response = block()
        if (response.isSuccess()) ResultState.Success(response.responseData)
        else ResultState.Error(AppException(response.responseCode, response.responseMsg))
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cleared ViewModel ends the coroutine silently instead
        // of posting an Error.
        if (e is kotlinx.coroutines.CancellationException) throw e
        ResultState.Error(AppException.of(e))
    }
    // onSuccess runs before observers are notified, so whatever it stores is ready when they see
    // Success. If it throws, nothing is posted.
    if (state is ResultState.Success) onSuccess(state.data)
    resultState.value = state
}

private fun <T> showState(
    state: ResultState<T>, showLoading: (String) -> Unit, dismissLoading: () -> Unit,
    onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)?, onLoading: (() -> Unit)?
) {
    // A given onLoading replaces the dialog. Success and Error both dismiss it first. An Error
    // with no onError only dismisses.
    when (state) {
        is ResultState.Loading -> if (onLoading == null) showLoading(state.loadingMessage) else onLoading()
        is ResultState.Success -> { dismissLoading(); onSuccess(state.data) }
        is ResultState.Error -> { dismissLoading(); onError?.invoke(state.error) }
    }
}

/** Hands a request's state to the screen: loading dialog, then [onSuccess] or [onError]. */
fun <T> BaseVmVbActivity<*, *>.parseState(
    resultState: ResultState<T>, onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null, onLoading: (() -> Unit)? = null
) = showState(resultState, { showLoading(it) }, { dismissLoading() }, onSuccess, onError, onLoading)

/**
 * Same as the activity overload, with the fragment's own loading dialog.
 */
fun <T> BaseVmVbFragment<*, *>.parseState(
    resultState: ResultState<T>, onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null, onLoading: (() -> Unit)? = null
) = showState(resultState, { showLoading(it) }, { dismissLoading() }, onSuccess, onError, onLoading)
