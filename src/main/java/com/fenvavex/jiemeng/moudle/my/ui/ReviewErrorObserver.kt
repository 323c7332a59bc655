/*
 * Error handler that passes each AppException to a private onError whose body takes no action.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.mvvmlibrary.network.AppException

object ReviewErrorObserver : (AppException)->Unit {
    override fun invoke(it: AppException) {
        onError(it)
    }
    private fun onError(it: AppException){}
}
