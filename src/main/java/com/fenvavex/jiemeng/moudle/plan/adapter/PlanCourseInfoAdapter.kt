/*
 * Binds each CourseIntro to one item_plan_explain row, putting its title into tv_title and its
 * desc into tv_des; the adapter keeps no state of its own and handles no taps.
 */
package com.fenvavex.jiemeng.moudle.plan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.my.bean.CourseIntro

/** The course notes of a plan (title and description). */
class PlanCourseInfoAdapter : BaseQuickAdapter<CourseIntro, BaseViewHolder>(R.layout.item_plan_explain) {
    override fun convert(holder: BaseViewHolder, item: CourseIntro) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_des, item.desc)
    }
}
