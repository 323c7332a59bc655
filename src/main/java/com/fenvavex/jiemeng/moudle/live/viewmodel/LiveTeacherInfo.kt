/*
 * Suspends while the API service looks up one teacher's info by numeric id, and returns the
 * wrapped bean as it comes.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.TeacherInfoBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveTeacherInfo(id:Int): BaseResponse<TeacherInfoBean> {
    return getApiService4().getLiveTeacherInfo(id)
}
