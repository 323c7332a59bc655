/*
 * Suspends on getApiService().listGuideComments with a fixed empty-string argument and returns its
 * result.
 */
package com.fenvavex.jiemeng.moudle.plan

import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getCommentList() = getApiService().listGuideComments("")
