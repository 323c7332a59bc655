/*
 * Shows the pay-VIP button only when the free flag is exactly "0", and hides it for "1" and for
 * any other value.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone

/**
 * 根据免费标识显示或隐藏付费VIP按钮
 */
class PayVipFreeFlagAction(private val freeFlag: String, private val zitieActivity: ZitieActivity) : () -> Unit {

    /**
     * The flag is compared as text, so a value such as "00" or " 0" falls through to the hiding
     * branch.
     */
    override fun invoke() {
        if (freeFlag == "1") { //隐藏付费VIP
            val binding = zitieActivity.mViewBind
            binding.tvPayVip.visibleOrGone(false)
        } else if (freeFlag == "0") { //显示付费VIP
            val binding = zitieActivity.mViewBind
            binding.tvPayVip.visibleOrGone(true)
        } else { //其他隐藏
            val binding = zitieActivity.mViewBind
            binding.tvPayVip.visibleOrGone(false)
        }
    }
}
