/*
 * Stores in CacheUtil whether the current user is a teacher, based on a user-state response. Only
 * the response code E00000000 with is_teacher equal to 1 stores true; any other code, or any
 * exception while reading the response, stores false.
 */
package com.fenvavex.jiemeng.utils

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.GetUserStateBean
import com.fenvavex.mymvvm.utils.CacheUtil
import timber.log.Timber

class CheckCurrentUserTeacherStatusCallback(private val currentUserId: String): (BaseResponse<GetUserStateBean>)->Unit {
    override fun invoke(data: BaseResponse<GetUserStateBean>) {

        //解析当前用户状态
        try {
            if (data.responseCode == "E00000000") {
                // Any is_teacher value other than 1, such as 0 or 2, counts as not a teacher.
                val isTeacher = data.responseData.is_teacher == 1

                //1. 设置当前用户是否为老师
                CacheUtil.setCurrentUserTeacher(isTeacher)
                Timber.d("✅ 成功获取当前用户老师状态: userId=${currentUserId}, isTeacher=$isTeacher")
            } else {
                Timber.w("获取当前用户状态失败: code=${data.responseCode}")
                //失败时默认为非老师状态
                CacheUtil.setCurrentUserTeacher(false)
            }
        } catch (e: Exception) {
            Timber.e(e, "解析当前用户状态信息失败")
            //解析失败时默认为非老师状态
            CacheUtil.setCurrentUserTeacher(false)
        }
    }
}
