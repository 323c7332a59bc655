/*
 * Suspending wrapper that calls listCourseIndex on the API service with a fixed empty-string
 * argument.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getCourseList() = getApiService().
    listCourseIndex("")
