/*
 * Shows the error message of a failed author list load as a toast, leaving the list unchanged.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import app.ext.showToast
import com.fenvavex.mvvmlibrary.network.AppException

class AuthorListError(private val activity: DictionarySearchResultActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.showToast(it.errorMsg)
    }
}
