/*
 * Hides the pay-VIP text view on the activity when invoked; this handler never shows it again.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.mvvmlibrary.ext.view.visible

/**
 * ZitieActivity.createObserver() 中隐藏开通会员按钮
 */
internal class ZitiePayVipHider(private val activity: ZitieActivity) : ()->Unit {
        override fun invoke() {
            activity.mViewBind.tvPayVip.visible(false)
        }
    }
