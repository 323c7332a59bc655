/*
 * Fetches teacher info beans for an id given as a string, which goes to the API service unchanged.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.TeacherInfoBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveTeacherInfoList(id:String): BaseResponse<List<TeacherInfoBean>> {
    return getApiService4().getLiveTeacherInfos(id)
}
