/*
 * Click callback that hands isLogin an action opening the course detail for the stored position.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import app.ext.isLogin

class LoginGatedCourseClick(private val activity: VipDetailsWithNewActivity, private val position: Int) : () -> Unit {
    override fun invoke() {
        activity.isLogin(ShowCourseDetailAction(activity, position))
    }
}
