package com.fenvavex.jiemeng.moudle.vip.bean

/**
 * description：创建订单结果实体
 */
class CreateOrderResultBean(var order_code: String)
