/*
 * Passes the string to the API service's traditional-to-simplified conversion and returns its
 * wrapped result.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getSimplifiedStr(str: String): BaseResponse<String> = getApiService().convertTraditionalToSimplified(str)
