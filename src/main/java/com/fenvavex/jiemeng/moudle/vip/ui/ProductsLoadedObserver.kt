/*
 * Applies a loaded product list to the activity by changing its productList, selectedPosition and
 * adapter directly. It replaces the list and picks one product by the activity's card mode. It
 * marks that product selected and reports it to the activity. It sets the agreement and rights
 * views from that product, refreshes the adapter, and scrolls to it later.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.text.TextUtils
import androidx.core.view.isVisible
import lib.ext.view.setVisible
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductListBean
import com.fenvavex.jiemeng.moudle.vip.viewmodel.VipViewModel

class ProductsLoadedObserver(
    private val activity: VipDetailsWithNoPayedActivity,
    private val viewModel: VipViewModel
) : Function1<VipProductListBean, Unit> {

    override fun invoke(p1: VipProductListBean) {
        onProductsLoaded(p1)
    }

    fun onProductsLoaded(it: VipProductListBean) {
        activity.productList.clear()
        it.array?.let { list -> activity.productList.addAll(list) }
        // A null or empty array stops here, so past this check productList has items and the index
        // lookups below stay in range.
        if (activity.productList.isEmpty()) {
            activity.productAdapter.notifyDataSetChanged()
            return
        }

        // 默认选中第一个，会员卡模式下选中主卡商品，否则选中推荐商品
        for ((index, bean) in activity.productList.withIndex()) {
            // This is reset on every pass, so if no product has the mode's flag the loop ends on
            // index 0. For example, flags 0,1,0 select index 1, and flags 0,0,0 select index 0.
            activity.selectedPosition = 0
            if (activity.isMasterCardMode) {
                if (bean.is_master_card == "1") {
                    activity.selectedPosition = index
                    break
                }
            } else {
                if (bean.is_recommend == "1") {
                    activity.selectedPosition = index
                    break
                }
            }
        }
        activity.productList[activity.selectedPosition].selected = true
        activity.updateSelectedProduct(activity.productList[activity.selectedPosition])

        // 显示或隐藏协议图标
        if (activity.productList[activity.selectedPosition].subscribe_type == "1") {
            activity.mViewBind.tvVipAgreement.setVisible(true)
        } else {
            activity.mViewBind.tvVipAgreement.setVisible(false)
        }

        activity.productAdapter.notifyDataSetChanged()
        activity.mViewBind.stvProductIntroduce.isVisible =
            !TextUtils.isEmpty(activity.productList[activity.selectedPosition].rights)
        activity.mViewBind.stvProductIntroduce.text =
            activity.productList[activity.selectedPosition].rights

        // 延迟300ms后滚动到选中位置
        activity.mViewBind.rvProduct.postDelayed({
            scrollToSelected(activity)
        }, 300)

    }

    companion object {
        private fun scrollToSelected(activity: VipDetailsWithNoPayedActivity) {
            activity.scrollToPosition(activity.selectedPosition)
        }
    }
}
