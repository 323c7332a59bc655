/*
 * Suspending wrapper that forwards a category id unchanged to the API service's
 * queryCourseCategory call.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getCourseListWithType(cateId: String) = getApiService().
        queryCourseCategory(cateId)
