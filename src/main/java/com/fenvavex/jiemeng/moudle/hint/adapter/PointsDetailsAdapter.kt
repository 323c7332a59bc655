/*
 * Binds each redeem-history record to a row of item_points_details, showing its spec as the title,
 * its ctime as a formatted date-time, and its num as a point count signed by property_state.
 */
package com.fenvavex.jiemeng.moudle.hint.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.AwardRedeemHistory

class PointsDetailsAdapter : BaseQuickAdapter<AwardRedeemHistory, BaseViewHolder>(R.layout.item_points_details) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AwardRedeemHistory) {
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val tv_points = holder.getView<TextView>(R.id.tv_points)
        // The divider is hidden only on the last row. For example, with 3 items the row at
        // position 2 hides it and rows 0 and 1 show it.
        holder.getView<View>(R.id.view_line).visibility = if (holder.layoutPosition != data.size - 1) View.VISIBLE else View.GONE
        tv_title.text = item.spec
        // ctime is treated as seconds and scaled to milliseconds. For example, 60 becomes 60000 ms
        // before formatting.
        tv_time.text = TimeUtils.millis2String(item.ctime * 1000, TimeUtils.getSafeDateFormat("yyyy年MM月dd日 HH：mm"))
        // A property_state of 1 prefixes "+" and 2 prefixes "-". Any other state shows the bare
        // number, so num 5 with state 2 renders "-5".
        tv_points.text = "${if (item.property_state == 1) "+" else if (item.property_state == 2) "-" else ""}${item.num}"
    }
}
