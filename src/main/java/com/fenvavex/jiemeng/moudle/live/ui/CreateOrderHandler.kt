/*
 * Routes a newly created order by live state: during a live session it opens the order, shows the
 * order popup and clears the chat, otherwise it goes to payment.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.bean.CreateOrderBean

/**
 * MiniClassActivity 的匿名回调：处理创建订单成功后的逻辑。
 */
class CreateOrderHandler(
    private val activity: MiniClassActivity
) : (CreateOrderBean) -> Unit {
    override fun invoke(order: CreateOrderBean) {
        handleCreateOrder(order)
    }

    fun handleCreateOrder(it: CreateOrderBean) {
        // isLiveStarted is read when the callback runs, not when the handler is built.
        if (activity.isLiveStarted) {
            activity.openOrder(it)
            activity.orderPopup.show()
            activity.chatController.clear()
        } else {
            activity.goPayment(it)
        }
    }
}
