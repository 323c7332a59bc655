/*
 * Suspending wrapper that forwards a course id unchanged to the API service's favoriteCourse call.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun collectCourse(courseId: String) = getApiService().
        favoriteCourse(courseId)
