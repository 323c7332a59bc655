/*
 * Binds dynasties to a row layout given by the caller. Selection lives in each bean's isSelected
 * flag, so the caller must change the flags and refresh the list before the marking moves.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.bean.DynastyBean

/** The dynasties of the copybook search; the selected one is marked and dark. */
class DynastyListAdapter(layoutResId: Int, data: MutableList<DynastyBean>?) :
    BaseQuickAdapter<DynastyBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: DynastyBean) {
        holder.setText(R.id.tv_dynasty, item.dynastyName)
        holder.setTextColor(R.id.tv_dynasty, Color.parseColor(if (item.isSelected) "#333333" else "#999999"))
        // setVisible hides the mark as INVISIBLE, so its space stays and the name does not shift
        // when the selection changes.
        holder.setVisible(R.id.iv_select_tip, item.isSelected)
    }
}
