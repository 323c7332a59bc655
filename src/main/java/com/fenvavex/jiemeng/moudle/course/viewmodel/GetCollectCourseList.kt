/*
 * Suspending wrapper that passes the loaded value straight to the API service's
 * listFavoriteCourses.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getCollectCourseList(loaded: Int) =getApiService().
    listFavoriteCourses(
    loaded
)
