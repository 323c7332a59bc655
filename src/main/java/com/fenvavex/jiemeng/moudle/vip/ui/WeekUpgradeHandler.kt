/*
 * Decides from a WeekUpgradeBean whether to show the weekly VIP event popup, guarded by a cached
 * flag. The popup appears only when show is 1 and the flag is not yet set. The type must also be
 * 0, or 1 with state 3. It is shown at the bottom of the root view, and its callback runs the
 * activity's handleWeekVipEvent and plays lottieView.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.view.Gravity
import android.view.View
import com.fenvavex.jiemeng.bean.WeekUpgradeBean
import com.fenvavex.jiemeng.widget.pop.event.WeekVipEventPopupWindow
import com.fenvavex.mymvvm.utils.CacheUtil

class WeekUpgradeHandler(private val activity: VipDetailsWithNoPayedActivity) : (WeekUpgradeBean) -> Unit {
    override fun invoke(weekUpgrade: WeekUpgradeBean) {
        if (weekUpgrade.show == 1) {
            if (!CacheUtil.isShowWeekVipEvent()) {
                if (weekUpgrade.type == 0 || (weekUpgrade.type == 1 && weekUpgrade.state == 3)) {
                    // The popup is posted to the root view's message queue rather than shown
                    // immediately. The once-only flag is set inside the same runnable, right after
                    // showAtLocation.
                    activity.mViewBind.root.post(Runnable {
                        val weekVipEventPopupWindow = WeekVipEventPopupWindow(
                            activity,
                            weekUpgrade.count_down,
                            weekUpgrade.rolls
                        ) {
                            // Runs when the popup fires its callback. It makes lottieView visible
                            // and starts its animation after the activity handles the event.
                            activity.handleWeekVipEvent()
                            activity.mViewBind.lottieView.setVisibility(View.VISIBLE)
                            activity.mViewBind.lottieView.playAnimation()
                        }
                        weekVipEventPopupWindow.showAtLocation(
                            activity.mViewBind.root,
                            Gravity.BOTTOM, 0, 0
                        )
                        // Remember that the event popup has been shown
                        CacheUtil.setIsShowWeekVipEvent(true)
                    })
                }
            }
        }
    }
}
