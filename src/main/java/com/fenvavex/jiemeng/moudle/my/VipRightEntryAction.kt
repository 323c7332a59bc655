/*
 * Handles a tap on the lower-right member entry: it logs a page-click event, sets the order
 * source, then opens the second activity config.
 */
package com.fenvavex.jiemeng.moudle.my

import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager

class VipRightEntryAction(private val fragment: MyWithNewFragment) : () -> Unit {
    override fun invoke() {
        SensorDataUpEventUitlis.upPageClickEvent(
            "我的v2.5",
            "会员开通入口-右下",
            "页面跳转",
            ""
        )
        // Writes the same shared orderFrom field as the left entry, but with the right-entry
        // value.
        SystemNetAPIManager.getInstance().orderFrom = "vip_entrance_right"
        val activityConfigs = MyWithNewFragment.getActivityConfigs(fragment)
        // the right entry uses the second config, so at least two are needed
        if (activityConfigs != null && activityConfigs.size > 1) {
            // Index 1 is the second config. When the list has size 1, the check above fails and
            // nothing opens.
            val config = MyWithNewFragment.getActivityConfigs(fragment)!![1]
            MyWithNewFragment.openActivityConfig(fragment, config)
        }
    }
}
