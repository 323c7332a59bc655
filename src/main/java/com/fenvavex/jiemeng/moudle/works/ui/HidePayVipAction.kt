/*
 * Hides the pay-VIP button on the activity; ZitieDetailObserver passes it to isVip as the first of
 * its two actions.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone

/**
 * 隐藏付费VIP按钮
 */
class HidePayVipAction(
    private val zitieActivity: ZitieActivity
) : () -> Unit {

    override fun invoke() {
        val binding = zitieActivity.mViewBind
        binding.tvPayVip.visibleOrGone(false)
    }
}
