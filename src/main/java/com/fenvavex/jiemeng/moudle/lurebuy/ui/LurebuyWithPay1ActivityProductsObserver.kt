/*
 * Adds loaded products to the activity's list and picks the default selection. In teacher mode the
 * master card is picked; otherwise the guide-recommended product is picked and the rest are
 * deselected. Each pick updates mLastSelectPostion, toastMsg and the renewal tip. Both adapters
 * then refresh, and the list scrolls to the pick after 300 ms.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean

import lib.ext.view.setVisible

class LurebuyWithPay1ActivityProductsObserver(private val activity: LurebuyWithPay1Activity) :
        (List<VipProductBean>) -> Unit {
    override fun invoke(it: List<VipProductBean>) {
        activity.productList.addAll(it)
        // If several products qualify, each stays selected but the last one sets
        // mLastSelectPostion and toastMsg. For example, if indexes 1 and 3 both match, the
        // position ends at 3.
        activity.productList.forEachIndexed { index, vipProductBean ->
            if (activity.isStudyByTeacher) {
                if (vipProductBean.is_master_card == "1") {//导师卡
                    vipProductBean.selected = true
                    //将底部的会员提示相关信息 依据当前选中的商品 进行数据改变
                    activity.setAutoRenewalTipUIOf(vipProductBean)
                    activity.mLastSelectPostion = index
                    activity.toastMsg = vipProductBean.bought_toast ?: "支付成功"
                }
            } else {//普通卡
                if (vipProductBean.is_guide_recommend == "1") {
                    vipProductBean.selected = true
                    //将底部的会员提示相关信息 依据当前选中的商品 进行数据改变
                    activity.setAutoRenewalTipUIOf(vipProductBean)
                    activity.mLastSelectPostion = index
                    activity.toastMsg = vipProductBean.bought_toast ?: "支付成功"
                } else {
                    vipProductBean.selected = false
                }
            }
        }
        // This fallback runs only when the loop picked nothing and the list is not empty. Only
        // this path sets the ivAgreement visibility, showing it when the product's subscribe_type
        // is "1".
        if (activity.mLastSelectPostion == -1 && activity.productList.isNotEmpty()) {
            //如果没有默认选择数据时，均选第一条数据
            activity.productList[0].selected = true
            activity.mLastSelectPostion = 0
            activity.toastMsg = activity.productList[0].bought_toast ?: "支付成功"
            activity.setAutoRenewalTipUIOf(activity.productList[0])
            if (activity.productList[0].subscribe_type == "1") {
                activity.mViewBind.ivAgreement.setVisible(true)
            } else {
                activity.mViewBind.ivAgreement.setVisible(false)
            }
        }
        activity.productAdapter.notifyDataSetChanged()
        activity.huaweiProductAdapter.notifyDataSetChanged()
        activity.mViewBind.productLayout.postDelayed(
            {
                activity.scrollToCenterOf(activity.mLastSelectPostion)
            }, 300
        )
    }

}
