package com.fenvavex.jiemeng.moudle.vip.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.PayTroubleArray

/** The reasons of the pay-cancel and feedback popups (item_pay_cancel_reason): a check mark for the picked one and its text. */
class VipPayCancelReasonAdapter : BaseQuickAdapter<PayTroubleArray, BaseViewHolder>(R.layout.item_pay_cancel_reason) {
    override fun convert(holder: BaseViewHolder, item: PayTroubleArray) {
        holder.getView<CheckBox>(R.id.cb).isChecked = item.selected
        holder.setText(R.id.tv, item.txt)
    }
}
