package com.fenvavex.jiemeng.moudle.live.ui

import android.content.Context
import com.fenvavex.jiemeng.bean.HomeLiveMemberBean
import com.fenvavex.jiemeng.moudle.vip.ui.VipByEventActivity
import com.fenvavex.jiemeng.getEventViewModel

/** The 1V1 hub's event icon: state 1 opens the membership offer, state 2 the choice of a course for the bought lesson. */
fun eventIconSuccess(activity: OneToOneListActivity): (HomeLiveMemberBean) -> Unit = {
    when (it.state) {
        1 -> VipByEventActivity.start(activity)
        2 -> {
            getEventViewModel().updateOrderCode(it.order_code)
            LiveBuyForSelectCourseActivity.start(activity)
        }
    }
}

/** "My live" for a signed-in user: the booked lessons. */
fun onMyLiveLoggedIn(context: Context) = BookingRecordActivity.start(context)
