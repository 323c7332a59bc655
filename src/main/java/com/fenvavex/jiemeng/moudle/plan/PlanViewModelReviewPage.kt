/*
 * Suspends on getApiService4().getReviewPage with a fixed empty-string argument and returns its
 * result.
 */
package com.fenvavex.jiemeng.moudle.plan

import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun reviewPage() = getApiService4().getReviewPage("")
