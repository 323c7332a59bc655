/*
 * Click callback that forwards straight to the activity's buyVip.
 */
package com.fenvavex.jiemeng.moudle.course.ui

class OnBuyVipClickAction(private val activity: CourseDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.buyVip()
    }
}
