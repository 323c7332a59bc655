/*
 * Supplies one shared error callback for product-list loading that ignores every AppException it
 * gets.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.mvvmlibrary.network.AppException

class ProductErrorObserver : (AppException) -> Unit {
    companion object {
        val instance: ProductErrorObserver = ProductErrorObserver()
    }

    override fun invoke(it: AppException) {
        //错误不做处理
    }
}
