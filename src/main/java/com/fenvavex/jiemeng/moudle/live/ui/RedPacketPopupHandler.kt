/*
 * Maps need_popup onto the red packet controller's visibility: 1 makes it visible, any other
 * value, such as 0 or 2, hides it.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.bean.RedPacketPopupBean

/**
 * MiniClassActivity 的匿名回调：处理红包弹窗数据。
 */
class RedPacketPopupHandler(
    private val activity: MiniClassActivity
) : (RedPacketPopupBean) -> Unit {
    override fun invoke(bean: RedPacketPopupBean) {
        handleRedPacketPopup(bean)
    }

    fun handleRedPacketPopup(bean: RedPacketPopupBean) {
        activity.redPacketController.setPopupVisible(bean.need_popup == 1)
    }
}
