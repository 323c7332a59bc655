package com.fenvavex.jiemeng.moudle.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R

/**
 * The chosen lesson times (epoch seconds) as chips. In select type 2 (a series) each chip has a
 * close button that hands its time to [onRemove]; in type 1 (one lesson) the chip can't be removed.
 */
class BuySelectDateAdapter(private val onRemove: (Long) -> Unit) :
    BaseQuickAdapter<Long, BaseViewHolder>(R.layout.item_selected_date) {

    private var selectType = 1

    fun setSelectType(type: Int) {
        selectType = type
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Long) {
        holder.getView<TextView>(R.id.tv).text =
            TimeUtils.millis2String(item * 1000, TimeUtils.getSafeDateFormat("MM月dd日 HH:mm"))
        val ivClose = holder.getView<ImageView>(R.id.iv_close)
        ivClose.visibility = if (selectType == 2) View.VISIBLE else View.GONE
        ivClose.setOnClickListener { onRemove(item) }
    }

    fun setSelectMode(type: Int) = setSelectType(type)
}
