/*
 * Callback that shows a retain popup at the bottom of the pay activity, based on a GuidePopBean's
 * demonstrate flag, or otherwise leaves for the main screen.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.view.Gravity
import com.fenvavex.jiemeng.bean.GuidePopBean
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.widget.pop.guide.GuideRetainPopupWindow

class GuideRetainPopupHandler(private val activity: LurebuyWithSeniorPayActivity) :
    (GuidePopBean) -> Unit {
    override fun invoke(p1: GuidePopBean) {
        showGuideRetainPopup(p1)
    }

    private fun showGuideRetainPopup(it: GuidePopBean) {
        // Only demonstrate == 1 shows the popup; any other value goes straight to main.
        if (it.demonstrate == 1) {
            GuideRetainPopupWindow(activity, it.price, {
                // First callback reports the guide action with time_id as a string and stays on
                // this screen.
                activity.vipViewModel.submitGuideAction(
                    "${it.time_id}",
                    "1",
                    "guide_v3", "0"
                )
            }) {
                // Second callback leaves for main.
                MyToolUtils.goToMainActivity(activity)
                activity.finish()
            }.showAtLocation(activity.binding.root, Gravity.BOTTOM, 0, 0);
        } else {
            MyToolUtils.goToMainActivity(activity)
            activity.finish()
        }
    }
}
