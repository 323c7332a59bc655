/*
 * Suspending one-call wrapper over the API service's sendLiveCourse, returning its BaseResponse as
 * is.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun liveCourseSend(teacherId:Int,courseId: Int,appointId:Int,termId:Int):BaseResponse<Any> = getApiService().sendLiveCourse(teacherId,courseId,appointId,termId)
