package com.fenvavex.jiemeng.moudle.my.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.my.bean.DayInfo

/** The days of one plan in a row: the day's picture, its lock state, its number and the lessons done. */
class MyPlanListAdapter(layoutResId: Int, data: MutableList<DayInfo>?) :
    BaseQuickAdapter<DayInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: DayInfo) {
        ImageLoader.loadImage(context, item.day_bg, holder.getView<ImageView>(R.id.iv_img))
        holder.setImageResource(
            R.id.iv_state,
            if (item.lock == "1") R.mipmap.ic_my_plan_details_plan_unluck_tips else R.mipmap.ic_my_plan_details_plan_luck_tips
        )
        holder.setText(R.id.tv_days, "Day ${getItemPosition(item) + 1}")
        holder.setText(R.id.tv_times, "${item.course_complete_num}/${item.course_num}")
    }
}
