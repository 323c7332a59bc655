/*
 * Suspending call that loads course fonts from the fourth API service.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.bean.CourseFontsBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * The id must be a decimal integer string, because toInt throws NumberFormatException before any
 * request is made.
 */
internal suspend fun fetchCourseFonts(id: String): BaseResponse<CourseFontsBean> =
    getApiService4().getCourseFonts(id.toInt())
