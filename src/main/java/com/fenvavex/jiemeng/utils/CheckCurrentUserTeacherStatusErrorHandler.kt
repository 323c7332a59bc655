/*
 * Handles a failed user-state request by logging the error and storing in CacheUtil that the user
 * is not a teacher.
 */
package com.fenvavex.jiemeng.utils

import com.fenvavex.mymvvm.utils.CacheUtil
import timber.log.Timber

/**
 * 请求失败的错误处理函数
 */
object CheckCurrentUserTeacherStatusErrorHandler:(Throwable)->Unit{
    override fun invoke(error: Throwable) {
        Timber.e("获取当前用户状态接口请求失败: error=$error")
        //失败，默认为非老师状态
        CacheUtil.setCurrentUserTeacher(false)
    }

}
