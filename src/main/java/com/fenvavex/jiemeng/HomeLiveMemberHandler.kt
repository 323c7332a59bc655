/*
 * Routes a live-member result for MainActivity by its state. State 1 opens the VIP-by-event
 * screen. State 2 first stores the bean's order code in the event view model and then opens the
 * course-selection purchase screen. Any other state does nothing.
 */
package com.fenvavex.jiemeng

import com.fenvavex.jiemeng.bean.HomeLiveMemberBean
import com.fenvavex.jiemeng.moudle.live.ui.LiveBuyForSelectCourseActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipByEventActivity

class HomeLiveMemberHandler (private val activity: MainActivity) : (HomeLiveMemberBean) -> Unit {
    override fun invoke(it: HomeLiveMemberBean) {
        handleMemberState(it)
    }

    fun handleMemberState(it: HomeLiveMemberBean) {
        when (it.state) {
            1 -> VipByEventActivity.start(activity)
            2 -> {
                getEventViewModel().updateOrderCode(it.order_code)
                LiveBuyForSelectCourseActivity.start(activity)
            }
        }
    }
}
