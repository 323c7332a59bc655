/*
 * Acts as one shared error callback for comment loading that ignores every AppException it
 * receives.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.mvvmlibrary.network.AppException

class CommentErrorObserver:(AppException) -> Unit {

    companion object {
        val instance: CommentErrorObserver = CommentErrorObserver()
    }

    override fun invoke(it: AppException) {
        //错误不做处理
    }
}
