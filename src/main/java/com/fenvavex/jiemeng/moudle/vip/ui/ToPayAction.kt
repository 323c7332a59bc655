/*
 * Starts the VIP payment screen for the product selected on one of three VIP detail screens, and
 * for two of them also sends a click analytics event keyed by the screen the user came from. One
 * host activity is stored, and invoke hands it to the matching invokeFor overload, which reads
 * that host's selected index and its source tag or order code. Payment starts only when the list
 * given at construction is non-empty and that string is non-null.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.my.MyFragment
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.utils.UmengEventUtils

/**
 * Only the three secondary constructors below call this, so exactly one host is non-null and each
 * invoke runs exactly one overload.
 */
class ToPayAction private constructor(
    private val list: List<VipProductBean>,
    private val newHost: VipDetailsWithNewActivity?,
    private val noPayedHost: VipDetailsWithNoPayedActivity?,
    private val payedHost: VipDetailsWithPayedActivity?
) : () -> Unit {
    constructor(list: List<VipProductBean>, activity: VipDetailsWithNewActivity) : this(list, activity, null, null)
    constructor(list: List<VipProductBean>, activity: VipDetailsWithNoPayedActivity) : this(list, null, activity, null)
    constructor(list: List<VipProductBean>, activity: VipDetailsWithPayedActivity) : this(list, null, null, activity)

    override fun invoke() {
        newHost?.let { invokeFor(it) }
        noPayedHost?.let { invokeFor(it) }
        payedHost?.let { invokeFor(it) }
    }

    /**
     * The product comes from the host's vipProductList at lastSelectPosition, not from list; list
     * only decides whether the payment screen may start.
     */
    private fun invokeFor(activity: VipDetailsWithNewActivity) {
        if (list.size > 0) {
            val from = activity.from
            if (from != null) {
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
        // Runs whether or not payment started; the tag must equal a companion class name such as
        // one ending in ZitieActivity$Companion, or the plain "MyPlanInfoFragment", and any other
        // tag sends no event.
        val from = activity.from
        if (from != null) {
            when {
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

    /**
     * This overload sends no analytics, and it passes the order code in the argument slot where
     * the other overloads pass the source tag.
     */
    private fun invokeFor(activity: VipDetailsWithNoPayedActivity) {
        if (list.size > 0) {
            // Set before the launch; getOrNull turns an out-of-range selectedIndex into false
            // instead of throwing here.
            activity.isMasterCard = activity.productList.getOrNull(activity.selectedIndex)?.is_master_card == "1"

            val orderCode = activity.orderCode
            if (orderCode != null) {
                VipPayActivity.start(
                    activity,
                    activity.productList[activity.selectedIndex].time_id,
                    activity.productList[activity.selectedIndex].name,
                    activity.productList[activity.selectedIndex].price,
                    activity.productList[activity.selectedIndex].discount_price,
                    activity.productList[activity.selectedIndex].original_price,
                    orderCode,
                    activity.productList[activity.selectedIndex].is_master_card)
            }
        }
    }

    /**
     * Same flow as the new-user overload, but indexed by selectedPosition, with the events picked
     * by an if/else chain over the same three source tags.
     */
    private fun invokeFor(activity: VipDetailsWithPayedActivity) {
        if (list.size > 0) {
            activity.from?.let {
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
