package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.CreateOrderBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

/**
 * 体验课创建订单
 *
 * @param business 业务类型
 * @param teacherId 老师id
 * @param courseId 课程ID
 * @param isTrial 是否体验课
 */
suspend fun orderCreate(
    business: String,
    teacherId: Int,
    courseId: Int,
    isTrial: Int
): BaseResponse<CreateOrderBean> {
    // Overloads the timed orderCreate by parameter types; only the IDs are stringified, and
    // isTrial stays an Int.
    return getApiService4().createOrderForTrial(
        business = business,
        teacherId = teacherId.toString(),
        courseId = courseId.toString(),
        isTrial = isTrial
    )
}
