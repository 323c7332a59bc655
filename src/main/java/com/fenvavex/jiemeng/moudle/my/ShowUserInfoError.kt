/*
 * Error callback that toasts the AppException's errorMessage using the fragment's context and does
 * nothing else with the failure.
 */
package com.fenvavex.jiemeng.moudle.my

import app.ext.showToast
import com.fenvavex.mvvmlibrary.network.AppException

class ShowUserInfoError(private val fragment: MyWithNewFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) = showError(it)

    private fun showError(it: AppException) {
        showToast(fragment.requireContext(), it.errorMessage)
    }
}
