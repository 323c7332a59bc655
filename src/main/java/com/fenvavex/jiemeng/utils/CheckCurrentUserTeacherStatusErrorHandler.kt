package com.fenvavex.jiemeng.utils

import com.fenvavex.mymvvm.utils.CacheUtil
import g0.a.b

/**
 * 请求失败的错误处理函数
 */
object CheckCurrentUserTeacherStatusErrorHandler:(Throwable)->Unit{
    /**
     * A failed request also stores false, overwriting any earlier cached teacher flag.
     */
    override fun invoke(error: Throwable) {
        b.a.d("获取当前用户状态接口请求失败: error=$error")
        //失败，默认为非老师状态
        CacheUtil.setCurrentUserTeacher(false)
    }

}
