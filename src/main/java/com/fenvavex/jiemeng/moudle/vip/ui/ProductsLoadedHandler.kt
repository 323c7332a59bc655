/*
 * Adds loaded products to the activity's vipProductList, preselects one and records its index in
 * lastSelectPosition, shows ivAgreement only when that product's subscribe_type is "1", then
 * refreshes the adapter.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import lib.ext.view.setVisible

/**
 * 商品列表加载成功处理
 */
class ProductsLoadedHandler(
    private val activity: VipDetailsWithNewActivity
) : (List<VipProductBean>) -> Unit {
    override fun invoke(it: List<VipProductBean>) {
        activity.vipProductList.addAll(it)
        if (activity.vipProductList.isEmpty()) return
        // With two or more products the second is preselected, so a list of three gives index 1;
        // with exactly one, index 0 is used.
        if (activity.vipProductList.size > 1) {
            activity.vipProductList[1].isSelected = true
            activity.lastSelectPosition = 1
        } else {
            activity.vipProductList[0].isSelected = true
            activity.lastSelectPosition = 0
        }

        if (activity.vipProductList[activity.lastSelectPosition].subscribe_type == "1"){
            activity.mViewBind.ivAgreement.setVisible(true)
        } else{
            activity.mViewBind.ivAgreement.setVisible(false)
        }

        activity.vipProductListAdapter.notifyDataSetChanged()
    }
}
