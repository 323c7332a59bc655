/*
 * Adds loaded VIP products to the activity, preselects one, and syncs the agreement view and the
 * product adapter to that choice.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import app.ext.view.setViewEnabled
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.vip.viewmodel.VipViewModel

class VipProductsCallback(
    private val activity: VipDetailsWithPayedActivity,
    private val viewModel: VipViewModel
) : Function1<List<VipProductBean>, Unit> {
    override fun invoke(it: List<VipProductBean>) {
        // Empty input returns before any selection change.
        if (it.isEmpty()) return

        activity.vipProductList.addAll(it)
        // Index 0 is the fallback; the search covers the whole list, so recommend flags
        // "0","1","1" select index 1.
        activity.selectedPosition = 0

        // the first recommended product is preselected
        for ((index, vipProductBean) in activity.vipProductList.withIndex()) {
            if (vipProductBean.is_recommend == "1") {
                activity.selectedPosition = index
                break
            }
        }
        activity.vipProductList[activity.selectedPosition].selected = true
        activity.selectProduct(activity.vipProductList[activity.selectedPosition])

        // A subscribe_type of "1" enables ivAgreement; any other value disables it.
        if (activity.vipProductList[activity.selectedPosition].subscribe_type == "1") {
            activity.mViewBind.ivAgreement.setViewEnabled(true)
        }else{
            activity.mViewBind.ivAgreement.setViewEnabled(false)
        }
        activity.vipProductListAdapterDelegate.notifyDataSetChanged()
    }
}
