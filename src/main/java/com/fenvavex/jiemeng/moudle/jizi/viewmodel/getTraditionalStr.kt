/*
 * Passes the string to the API service's simplified-to-traditional conversion and returns its
 * wrapped result.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getTraditionalStr(str: String): BaseResponse<String> = getApiService().convertSimplifiedToTraditional(str)
