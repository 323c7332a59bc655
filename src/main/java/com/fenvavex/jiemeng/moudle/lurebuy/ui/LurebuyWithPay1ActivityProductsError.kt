/*
 * Receives product-loading errors and ignores them, showing and changing nothing.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.mvvmlibrary.network.AppException

class LurebuyWithPay1ActivityProductsError :
        (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
