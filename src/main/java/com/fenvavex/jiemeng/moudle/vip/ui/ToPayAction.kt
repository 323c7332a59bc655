package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.my.MyFragment
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.utils.UmengEventUtils

class ToPayAction(private val list: List<VipProductBean>, private val activity: VipDetailsWithNewActivity) : () -> Unit {
    override fun invoke() {
        // An empty list opens no payment screen, but the click event below still fires.
        if (list.size > 0) {
            val from = activity.from
            if (from != null) {
                // The product comes from vipProductList at lastSelectPosition, not from list,
                // which is only checked for size.
                val vipProductBean = activity.vipProductList[activity.lastSelectPosition]
                VipPayActivity.start(
                    activity,
                    vipProductBean.time_id,
                    vipProductBean.name,
                    vipProductBean.price,
                    vipProductBean.discount_price,
                    vipProductBean.original_price,
                    from,
                    vipProductBean.is_master_card
                )
            }
        }
        val from = activity.from
        if (from != null) {
            when {
                // Matched against class names, so renaming these classes changes the event;
                // unmatched sources send none.
                from == ZitieActivity.Companion::class.java.name -> {
                    UmengEventUtils.sendUmengClick(activity, "zp_zhifuVIP", null)
                }
                from == MyFragment.Companion::class.java.name -> {
                    UmengEventUtils.sendUmengClick(activity, "wd_zhifuVIP", null)
                }
                from == "MyPlanInfoFragment" -> {
                    UmengEventUtils.sendUmengClick(activity, "customized_program_members_can_now_activate", null)
                }
            }
        }
    }
}
