/*
 * Resets the fragment's upload state when fetching upload credentials fails: clears the uploading
 * flag and pending file, hides loading, then toasts a retry message.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import app.ext.showToast
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * PracticeListFragment OSS 凭证错误处理器。
 */
class CredentialErrorHandler(
    private val fragment: PracticeListFragment
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.isUploading = false
        fragment.pendingUploadFile = null
        fragment.dismissLoading()
        showToast(fragment.requireContext(), "获取上传凭证失败，请重试")
    }
}
