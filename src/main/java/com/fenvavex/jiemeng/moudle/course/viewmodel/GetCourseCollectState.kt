/*
 * Suspending wrapper that forwards a course id to the API service's getCourseCollectState call.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getCourseCollectState(courseId: String) = getApiService().
        getCourseCollectState(courseId)
