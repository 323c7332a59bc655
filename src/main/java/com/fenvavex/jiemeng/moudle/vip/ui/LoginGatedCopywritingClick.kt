/*
 * Click callback that hands isLogin an action opening the copywriting detail for the stored list
 * position.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import app.ext.isLogin

class LoginGatedCopywritingClick(private val activity: VipDetailsWithNewActivity, private val position: Int) : () -> Unit {
    override fun invoke() {
        activity.isLogin(ShowCopywritingDetailAction(activity, position))
    }
}
