package com.fenvavex.jiemeng.moudle.vip.bean

import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData

/**
 * description：创建订单结果实体
 */
class CreateOrderResultBean(var order_code: String, var params: PayData) {
    /** The pay SDK parameters, as the guide paywall names them. */
    val paydata: PayData? get() = params
    @JvmName("orderCodeOf") fun getOrder_code() = order_code
}
