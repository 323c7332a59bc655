/*
 * Ignores any teacher-info load failure and does nothing; NO_OP holds one shared instance for
 * reuse.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * OneToOneSubscribeActivity:老师基础信息加载失败的 lambda(空实现)。
 */
class TeacherInfoError : (AppException) -> Unit {

    override fun invoke(it: AppException) {
    }

    companion object {
        val NO_OP = TeacherInfoError()
    }
}
