/*
 * Stores the popup data on the activity in every case, then shows and fills the tip panel and
 * sends a view event only when is_show_popup is true and CacheUtil reports it not yet shown today;
 * otherwise the panel is hidden.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.view.View
import com.fenvavex.jiemeng.bean.JiziPopupBean
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mymvvm.utils.CacheUtil

/**
 * Lambda to handle showing popup tip
 */
class PopupTipHandler(private val activity: JiziDetailActivity) : (JiziPopupBean) -> Unit {
    override fun invoke(popupBean: JiziPopupBean) {
        showPopupTip(popupBean)
    }

    private fun showPopupTip(popupBean: JiziPopupBean) {
        val binding = activity.binding
        activity.jiziPopupBean = popupBean
        if (popupBean.is_show_popup && !CacheUtil.isJiziPopupShownToday()) {
            binding.clTip.visibility = View.VISIBLE
            binding.tvTipTitle.text = popupBean.title
            binding.tvTipDes.text = popupBean.content
            binding.stvTip.setUrlImage(popupBean.img)
            // The flag is set right after showing, so a second call that CacheUtil counts as the
            // same day takes the else branch.
            CacheUtil.setJiziPopupShownToday(true)
            SensorDataUpEventUitlis.upPopupViewShowEvent2("", "集字详情页私教入口", null, null, null, null)
        } else {
            binding.clTip.visibility = View.GONE
        }
    }
}
