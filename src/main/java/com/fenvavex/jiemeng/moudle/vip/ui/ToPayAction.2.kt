package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean

class ToPayAction(private val list: List<VipProductBean>, private val activity: VipDetailsWithNoPayedActivity) : () -> Unit{
    override fun invoke() {
        if (list.size > 0) {
            // The flag is stored even when there is no order code and the pay screen never opens.
            // A selection outside the product list gives false.
            activity.isMasterCard = activity.productList.getOrNull(activity.selectedIndex)?.is_master_card == "1"

            val orderCode = activity.orderCode
            // Without an order code nothing is started.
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
}
