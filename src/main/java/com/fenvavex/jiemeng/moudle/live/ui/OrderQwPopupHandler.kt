/*
 * Shows the order popup only when need_popup is 1 and img_url is neither null nor empty; any other
 * response is dropped without notice.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.bean.OrderQwPopupBean

/**
 * MiniClassActivity 的匿名回调：处理企微弹窗数据。
 */
class OrderQwPopupHandler(
    private val activity: MiniClassActivity
) : (OrderQwPopupBean) -> Unit {
    override fun invoke(bean: OrderQwPopupBean) {
        handleOrderQwPopup(bean)
    }

    fun handleOrderQwPopup(bean: OrderQwPopupBean) {
        if (bean.need_popup == 1 && !bean.img_url.isNullOrEmpty()) {
            activity.showOrderQwPopup(bean)
        }
    }
}
