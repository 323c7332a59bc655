/*
 * Decides from a GuidePopBean whether to show the retention popup at the bottom of the screen;
 * declining or a non-popup result opens the main activity and finishes this one.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.view.Gravity
import com.fenvavex.jiemeng.bean.GuidePopBean
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.widget.pop.guide.GuideRetainPopupWindow

 // 挽留的窗口
class RetainPopupHandler constructor(private val activity: LurebuyWithPay1Activity) : (GuidePopBean) -> Unit {
    override fun invoke(bean: GuidePopBean) {
        // Only a demonstrate value of exactly 1 shows the popup; any other value exits at once.
        if (bean.demonstrate == 1) {
            val pop = GuideRetainPopupWindow(activity, bean.price,
                    {
                        // Buys VIP for the bean's time_id through the activity's view model,
                        // passing fixed values "1", "guide_v2" and "0".
                        LurebuyWithPay1Activity.getVipViewModelOf(activity).buyVip(bean.time_id.toString(), "1", "guide_v2", "0")
                    },
                    {
                        MyToolUtils.goToMainActivity(activity)
                        activity.finish()
                    })
            // Anchored to the activity's root view at the bottom edge.
            pop.showAtLocation(activity.binding.root, Gravity.BOTTOM, 0, 0)
        } else {
            MyToolUtils.goToMainActivity(activity)
            activity.finish()
        }
    }
}
