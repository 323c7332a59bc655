/*
 * Suspending wrapper that fetches one page of live courses through the API service's
 * listLiveCourses.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveCourseBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * All seven arguments, page and size included, pass through unchanged and in the same order.
 */
suspend fun liveCourses(page: Int, size: Int, fontType: Int, timeType: Int, seriesType: Int, miniType: Int, type: Int):BaseResponse<LiveCourseBean> =  getApiService().listLiveCourses(page, size, fontType, timeType, seriesType, miniType, type)
