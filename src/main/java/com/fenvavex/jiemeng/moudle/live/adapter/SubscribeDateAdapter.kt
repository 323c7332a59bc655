/*
 * Binds each appointment slot to a list row: the date and time range (or a placeholder when no
 * time is booked) and a coloured state label chosen from the item's state code. Times arrive in
 * seconds and are multiplied into milliseconds before formatting. Taps on the text label and on
 * the booking button are first logged as analytics click events. They are then passed to the
 * callback as a pair, whose first value tells the caller the action: 1 for changing the time, 2
 * for booking.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.AppointSimple
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.setOnClick
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils

@SuppressLint("SetTextI18n")
class SubscribeDateAdapter(private val isTeacher: Boolean,private val callback: (Pair<Int,AppointSimple>) -> Unit):
    BaseQuickAdapter<AppointSimple, BaseViewHolder>(R.layout.item_subscribe_date) {
    override fun convert(holder: BaseViewHolder, item: AppointSimple) {
        val tvDate = holder.getView<TextView>(R.id.tv_date)
        val viewLine = holder.getView<View>(R.id.view_line)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val stvState = holder.getView<SuperTextView>(R.id.stv_state)

        // 接口返回的是秒，转为毫秒后再格式化
        val startMs = item.start_time * 1000L
        val endMs   = item.end_time * 1000L
        // State 4 has no scheduled time, so the time text and divider are hidden and a fixed label
        // replaces the date.
        if(item.state == 4){
            tvTime.visibility = View.GONE
            viewLine.visibility = View.GONE
            tvDate.text = "未预约时间"
        }else{
            tvTime.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
            val startDate = TimeUtils.millis2String(startMs, TimeUtils.getSafeDateFormat("MM月dd日"))
            val week = TimeUtils.getChineseWeek(startMs)
            tvDate.text = "$startDate $week"
            val sdf = TimeUtils.getSafeDateFormat("HH:mm")
            val timeStartStr = TimeUtils.millis2String(startMs, sdf)
            val timeEndStr   = TimeUtils.millis2String(endMs, sdf)
            tvTime.text = "$timeStartStr - $timeEndStr"
        }

        // Both views are reset on every bind because holders are recycled; otherwise a row that
        // once showed the state-4 booking button would keep it.
        tvState.visibility = View.VISIBLE
        stvState.visibility = View.GONE
        // The when yields the label text, and each branch also sets its colour. For state 4,
        // non-teachers get the button instead of the text, and teachers get an empty label.
        val state = when(item.state){
            4 ->{
                tvState.setTextColor(Color.parseColor("#D90909"))
                if(!isTeacher){
                    tvState.visibility = View.GONE
                    stvState.visibility = View.VISIBLE
                    "去预约"
                }else ""
            }
            0 ->{
                tvState.setTextColor(Color.parseColor("#AA7431"))
                // In state 0, students see the change-time label only when modify is 1, otherwise
                // the awaiting-class label; teachers always see the awaiting-teaching label.
                if(!isTeacher){
                    if(item.modify == 1){
                        "修改时间"
                    }else "待上课"
                }else "待教学"
            }
            3 ->{
                tvState.setTextColor(Color.parseColor("#992D2E2F"))
                 "已取消"
            }
            2 ->{
                tvState.setTextColor(Color.parseColor("#992D2E2F"))
                 "已结束"
            }
            1 ->{
                tvState.setTextColor(Color.parseColor("#AA7431"))
                 "进行中"
            }
            else ->{
                tvState.setTextColor(Color.parseColor("#D90909"))
                 "未知状态"
            }
        }

        tvState.text = state
        // Enlarges the label's touch area so the short text is easier to hit.
        ClickUtils.expandClickArea(tvState, 40)



        setOnClick(tvState) {

            // The event name depends on whether the list holds exactly one appointment or several.
            SensorDataUpEventUitlis.upPageClickEvent(if(this.data.size == 1)
                "1V1/预约成功" else "1V1/预约成功-套课",tvState.text.toString(),"","1V1")


            // Only the change-time label reaches the callback, and modify is checked again here;
            // every other label only logs the click.
            if (TextUtils.equals("修改时间",tvState.text)){
                if(item.modify ==1){
                    callback.invoke(Pair(1,item))
                }
            }

        }

        setOnClick(stvState) {
            SensorDataUpEventUitlis.upPageClickEvent(
                "私教购买成功页",
                "去预约时间",
                "",
                "1V1"
            )
            // Code 2 asks the caller to start booking a time for this slot.
            callback.invoke(Pair(2,item))
        }

    }
}
