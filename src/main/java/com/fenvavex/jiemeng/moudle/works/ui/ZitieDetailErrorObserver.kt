/*
 * Receives errors from loading the zitie detail and ignores them, so no pages, name or author are
 * filled in.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 字帖详情错误观察者
 */
object ZitieDetailErrorObserver : (AppException) -> Unit {

    override fun invoke(it: AppException) {

    }
}
