/*
 * Shows one CourseListArray per item_course_popup row, binding only its title into tv_course_name;
 * the adapter itself sets up no tap handling.
 */
package com.fenvavex.jiemeng.moudle.remark.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseListArray

/** The course rows of the course selection popup. */
class CoursePopupAdapter : BaseQuickAdapter<CourseListArray, BaseViewHolder>(R.layout.item_course_popup) {
    override fun convert(holder: BaseViewHolder, item: CourseListArray) {
        holder.setText(R.id.tv_course_name, item.title)
    }
}
