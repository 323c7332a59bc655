/*
 * Suspending fetch of one page of a teacher's reviews by id.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.ReviewBeanListBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveTeacherReviews(id:Int,page:Int): BaseResponse<ReviewBeanListBean> {
    // As in the course fetch, the third argument is fixed at 1000.
    return getApiService4().getLiveTeacherReviews(id,page, 1000)
}
