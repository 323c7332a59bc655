/*
 * Provides one shared error callback for pay-button data that discards every AppException.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.mvvmlibrary.network.AppException

class PayButtonErrorObserver : (AppException) -> Unit {
    companion object {
        val instance: PayButtonErrorObserver = PayButtonErrorObserver()
    }

    override fun invoke(it: AppException) {
        //错误不做处理
    }
}
