/*
 * Fetches one order by the code fixed at construction; each invoke sends a new request, so
 * repeated calls return the latest state.
 */
package com.fenvavex.jiemeng.widget.pop.remark

import com.fenvavex.jiemeng.bean.OrderGetBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

/**
 * 刷新订单状态
 * @property orderCode 订单编号
 */
class OrderVerifyRequest(private val orderCode: String) {
    suspend operator fun invoke(): BaseResponse<OrderGetBean> {
        return getApiService4().getOrder(orderCode)
    }
}
