/*
 * Passes courseId to getApiService4().getPlanExclusiveShare and returns that suspending call's
 * result unchanged.
 */
package com.fenvavex.jiemeng.moudle.plan

import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun planExclusiveShare(courseId: String) = getApiService4().getPlanExclusiveShare(courseId)
