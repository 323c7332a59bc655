/*
 * Fetches one page of live teachers, filtered by four integer type codes.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveTeacherListBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveTeachers(
    page: Int,
    size: Int,
    fontType: Int,
    timeType: Int,
    seriesType: Int,
    miniType: Int
): BaseResponse<LiveTeacherListBean> {
    // All six arguments pass through in their declared order, with no range or zero checks here.
    return getApiService4().liveTeachers(page, size, fontType, timeType, seriesType, miniType)
}
