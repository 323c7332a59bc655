/*
 * Suspends while fetching the home training camp list via listHomeTrainingCamps, passing an empty
 * string argument.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeTrainingCampList
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun homeTrainingCampList(): BaseResponse<HomeTrainingCampList> = getApiService4().listHomeTrainingCamps("")
