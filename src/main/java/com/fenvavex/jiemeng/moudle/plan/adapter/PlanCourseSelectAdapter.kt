/*
 * Shows a fixed number of plan slots, labelled by position, where a null entry is an empty slot.
 * Tapping the close icon removes that plan and appends a null, so the slot count stays the same.
 * The callback runs once every slot is empty.
 */
package com.fenvavex.jiemeng.moudle.plan.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.my.bean.PlanInfo
import com.fenvavex.mvvmlibrary.ext.util.setDebouncedClick
import com.blankj.utilcode.util.ClickUtils

class PlanCourseSelectAdapter(
    // 0为查看，1为删除
    private val isCanDel: Boolean,
    private val callback: (() -> Unit)? = null
) :
    BaseQuickAdapter<PlanInfo?, BaseViewHolder>(R.layout.item_plan_select_course) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: PlanInfo?) {
        val tvTag = helper.getView<TextView>(R.id.tv1)
        tvTag.text = "第" + (helper.layoutPosition + 1) + "套"
        val tvName = helper.getView<TextView>(R.id.tv2)

        val ivClose = helper.getView<ImageView>(R.id.iv_close)
        // Enlarges the close icon's tap area by 25 through ClickUtils.expandClickArea.
        ClickUtils.expandClickArea(ivClose, 25)
        if (item == null) {
            tvName.text = ""
            ivClose.visibility = View.GONE
        } else {
            tvName.text = item.plan_name
            // The close icon appears only for a real plan when isCanDel is true; empty slots never
            // show it.
            ivClose.visibility = if (isCanDel) View.VISIBLE else View.GONE
        }

        setDebouncedClick(ivClose) {
            notifyItemRemoved(helper.layoutPosition)
            data.removeAt(helper.layoutPosition)
            // 填充对应的溢出
            data.add(null)
            notifyItemInserted(data.size - 1)
            notifyItemRangeChanged(helper.layoutPosition, data.size - helper.layoutPosition)

            // The callback fires only when no non-null plan is left, not on every removal.
            var isAllNull = true
            for (planInfo in data) {
                if (planInfo != null) {
                    isAllNull = false
                }
            }
            if (isAllNull) {
                callback?.invoke()
            }
        }
    }
}
