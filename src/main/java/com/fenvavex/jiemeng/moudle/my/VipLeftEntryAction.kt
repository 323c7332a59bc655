/*
 * Handles a tap on the lower-left member entry: it logs a page-click event, sets the order source,
 * then opens the fragment's first activity config.
 */
package com.fenvavex.jiemeng.moudle.my

import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager

class VipLeftEntryAction(private val fragment: MyWithNewFragment) : () -> Unit {
    override fun invoke() {
        SensorDataUpEventUitlis.upPageClickEvent(
            "我的v2.5",
            "会员开通入口-左下",
            "页面跳转",
            ""
        )
        // Sets the order source on the shared manager singleton before any config is opened.
        SystemNetAPIManager.getInstance().orderFrom = "vip_entrance_left"
        val activityConfigs = MyWithNewFragment.getActivityConfigs(fragment)
        // A null or empty list still logs the click and sets the source, but opens nothing.
        if (activityConfigs != null && activityConfigs.size > 0) {
            val config = MyWithNewFragment.getActivityConfigs(fragment)!![0]
            MyWithNewFragment.openActivityConfig(fragment, config)
        }
    }
}
