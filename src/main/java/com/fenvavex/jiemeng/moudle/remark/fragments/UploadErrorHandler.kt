/*
 * Handles a failed upload by clearing the uploading flag, hiding loading, and toasting the
 * exception's errorMsg. Unlike CredentialErrorHandler, it leaves pendingUploadFile untouched.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import app.ext.showToast
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * PracticeListFragment 点评上传失败处理器。
 */
class UploadErrorHandler(
    private val fragment: PracticeListFragment
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.isUploading = false
        fragment.dismissLoading()
        showToast(fragment.requireContext(), it.errorMsg)
    }
}
