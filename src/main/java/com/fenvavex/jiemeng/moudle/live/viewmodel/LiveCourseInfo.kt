/*
 * Fetches live course info for a course id and term id, passing both straight through.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveCourseInfoBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveCourseInfo(id: Int, termId: Int): BaseResponse<LiveCourseInfoBean> =
    getApiService4().getLiveCourseInfo(id, termId)
