package com.fenvavex.jiemeng.moudle.live.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.Time

/**
 * One date of the booking grid: its date and a row of hour cells. Tapping a cell that is not full
 * hands (date position, hour position) to the callback.
 */
class BookingAllTimeAdapter(private val callback: (Pair<Int, Int>) -> Unit) :
    BaseQuickAdapter<Time, BaseViewHolder>(R.layout.item_booking_all_time) {

    override fun convert(holder: BaseViewHolder, item: Time) {
        holder.getView<TextView>(R.id.tv_date).text = item.date
        val hourAdapter = BookingAllHourAdapter()
        hourAdapter.setOnItemClickListener { _, _, position ->
            if (!hourAdapter.data[position].isFull()) callback(Pair(holder.layoutPosition, position))
        }
        holder.getView<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = hourAdapter
        }
        hourAdapter.setList(item.hours)
    }
}
