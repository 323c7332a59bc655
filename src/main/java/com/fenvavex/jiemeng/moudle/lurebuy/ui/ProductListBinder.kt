/*
 * Binds a fetched product list: it picks the recommended item as selected, marks and appends each
 * item to the activity's list, shows the selected price and refreshes the adapter.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean

class ProductListBinder(private val activity: LurebuyWithSeniorPayActivity) : (List<VipProductBean>) -> Unit {
    override fun invoke(it: List<VipProductBean>) {
        // A null or empty list leaves selection, list and adapter untouched.
        if (!it.isNullOrEmpty()) {
            // A later recommended item overwrites an earlier one: flags "0","1","1" select index
            // 2; with none, the previous index stays.
            it.forEachIndexed { index, vipProductBean ->
                if (vipProductBean.is_guide_recommend() == "1") {
                    activity.setSelectedIndex(index)
                }
            }
            it.forEachIndexed { index, vipProductBean ->
                vipProductBean.setSelected(index == activity.getSelectedIndex())
                activity.getProductList().add(vipProductBean)
                if (index == activity.getSelectedIndex()) {
                    activity.showPriceOf(vipProductBean)
                }
            }
            activity.getProductAdapter().setList(activity.getProductList())
        }
    }
}
