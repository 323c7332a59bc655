/*
 * Binds each CourseInfo row of a course list: a rounded cover loaded from cover_url, the course
 * name, the description and a lesson-count label built from num. Tapping the row passes that row's
 * item to the callback given to the constructor.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.view.click
import base.common.core.ext.view.setViewRadius
import app.image.ImageLoader

@SuppressLint("SetTextI18n")
class LiveCourseListAdapter(private val callback: (CourseInfo) -> Unit) :
    BaseQuickAdapter<CourseInfo, BaseViewHolder>(R.layout.item_live_course) {

    override fun convert(holder: BaseViewHolder, item: CourseInfo) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDes = holder.getView<TextView>(R.id.tv_des)
        val stv = holder.getView<SuperTextView>(R.id.stv)
        iv.setViewRadius(8.dp2px())
        ImageLoader.loadImage(context, item.cover_url, iv)

        tvTitle.text = item.course_name
        tvDes.text = item.desc
        stv.text = "共${item.num}课"
        // The listener is set again on each bind, so a recycled row reports the item it shows now
        // and not the one it was first bound to.
        holder.getView<View>(R.id.cl).click { callback(item) }
    }
}
