/*
 * Receives errors from loading the shiwen text and ignores them, so the popup keeps whatever text
 * it had.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 释文文本错误观察者
 */
object ShiwenTextErrorObserver : (AppException) -> Unit {

    override fun invoke(it: AppException) {

    }
}
