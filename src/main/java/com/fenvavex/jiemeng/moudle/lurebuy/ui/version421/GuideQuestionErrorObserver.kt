/*
 * A stateless singleton that fits anywhere an (AppException) -> Unit callback is expected.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui.version421

import com.fenvavex.mvvmlibrary.network.AppException

internal object GuideQuestionErrorObserver : (AppException) -> Unit {
    // Errors are ignored.
    override fun invoke(error: AppException) {
    }
}
