/*
 * Calls getApiService4().shutActivity with the fixed argument 1 and returns its BaseResponse of
 * Any? unchanged; being private, only this file can call it.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

private suspend fun activityShut(): BaseResponse<Any?> {
    return getApiService4().shutActivity(1)
}
