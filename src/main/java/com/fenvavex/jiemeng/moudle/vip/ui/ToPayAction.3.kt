package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.my.MyFragment
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.utils.UmengEventUtils

class ToPayAction(private val list: List<VipProductBean>, private val activity: VipDetailsWithPayedActivity): Function0<Unit> {
    override fun invoke() {
        // The pay screen opens only when the list is non-empty and from is non-null.
        if (list.size > 0) {
            activity.from?.let {
                // All values come from the same selectedPosition entry of vipProductList.
                VipPayActivity.start(activity, activity.vipProductList[activity.selectedPosition].time_id,
                    activity.vipProductList[activity.selectedPosition].name,
                    activity.vipProductList[activity.selectedPosition].price,
                    activity.vipProductList[activity.selectedPosition].discount_price, //折扣价
                    activity.vipProductList[activity.selectedPosition].original_price, //原价
                    it, activity.vipProductList[activity.selectedPosition].is_master_card)
            }
        }

        // the source is compared with the class names of the companion objects
        activity.from?.also {
            // The analytics event still fires when the list is empty, as long as from is set; at
            // most one event per call.
            if (it == ZitieActivity.javaClass.name) {
                UmengEventUtils.sendUmengClick(activity, "zp_zhifuVIP", null)
            } else if (it == MyFragment.javaClass.name) {
                UmengEventUtils.sendUmengClick(activity, "wd_zhifuVIP", null)
            } else if (it == "MyPlanInfoFragment") {
                UmengEventUtils.sendUmengClick(activity, "customized_program_members_can_now_activate", null)
            }
        }
    }
}
