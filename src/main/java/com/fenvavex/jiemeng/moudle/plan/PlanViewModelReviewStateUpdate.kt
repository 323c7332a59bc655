/*
 * Sends the given state string to getApiService4().updateReviewState and returns that suspending
 * call's result.
 */
package com.fenvavex.jiemeng.moudle.plan

import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun reviewStateUpdate(state: String) = getApiService4().updateReviewState(state)
