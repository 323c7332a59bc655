/*
 * Click handler for the home red-packet task that branches on the current text of the cash label.
 * "去解锁" and "进行中" both report a click and start the study plan course through the fragment. "去使用"
 * sets the order source and opens the unpaid VIP details screen. Any other text does nothing.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.view.View
import com.fenvavex.jiemeng.databinding.FragmentDictionary2Binding
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager

class RedPacketTaskClick(private val binding: FragmentDictionary2Binding, private val fragment: Dictionary2Fragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val text = binding.tvCash.text
        // Each branch compares the label's text with a fixed string, so a changed label string
        // makes that branch unreachable.
        if (text == "去解锁") {
            SensorDataUpEventUitlis.upPageClickEvent("首页-红包任务", "", "", "首页", "去解锁")
            fragment.invokeStudyPlanCourse(binding)
        } else if (text == "进行中") {
            SensorDataUpEventUitlis.upPageClickEvent("首页-红包任务", "", "", "首页", "进行中")
            fragment.invokeStudyPlanCourse(binding)
        } else if (text == "去使用") {
            // The order source is set before the screen starts and holds the same value that is
            // passed to it.
            SystemNetAPIManager.getInstance().orderFrom = "home_discount_activity"
            VipDetailsWithNoPayedActivity.start(fragment.hostActivity, "home_discount_activity")
            SensorDataUpEventUitlis.upPageClickEvent("首页-红包任务", "", "", "首页", "去使用")
        }
    }
}
