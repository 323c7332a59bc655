/*
 * Fills each LiveCourse card with the cover, name, lesson count, price info, description, a top
 * marker and a trial marker, plus a horizontal strip of tag chips. On every bind, the chip list is
 * rebuilt from two flags and the labels and given to a new CourseListTabAdapter. Tapping any chip
 * opens the course detail page for this course and term.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.library.ext.view.setRadius
import app.image.ImageLoader
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseListTab
import com.fenvavex.jiemeng.bean.LiveCourse
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetail2Activity
import com.fenvavex.mvvmlibrary.ext.util.dp

/**
 * 一对一直播类型
 */
class PracticeLiveCourseAdapter() :
    BaseQuickAdapter<LiveCourse, BaseViewHolder>(R.layout.item_practice_1v1) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LiveCourse) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val tv = holder.getView<TextView>(R.id.tv_title)
        val time = holder.getView<TextView>(R.id.tv_time)
        val price = holder.getView<SuperTextView>(R.id.stv_price)
        val num = holder.getView<TextView>(R.id.tv_num)
        // With num 12 this shows "共12课".
        num.text = "共${item.num}课"
        val view = holder.getView<View>(R.id.stv_top)
        // Only mType 1 shows stv_top. It is set on every bind, so a recycled card never keeps a
        // marker from its previous course.
        view.visibility = if (item.mType == 1) View.VISIBLE else View.GONE

        val tvDes = holder.getView<TextView>(R.id.tv_des)
        tvDes.text = item.desc
        iv.setRadius(8.dp)
        ImageLoader.load(context, item.cover_url, iv)
        tv.text = item.course_name
        // price_info goes into the view named tv_time.
        time.text = item.price_info
        // 试听标识
        price.visibility = if (item.trial_state == 1) View.VISIBLE else View.GONE
        val rv = holder.getView<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val adapter = CourseListTabAdapter()
        rv.adapter = adapter
        // The chip that was tapped is ignored. Every chip opens the detail page with course_id, 0
        // as the third argument, and term_id.
        adapter.setOnItemClickListener { adapter, view, position ->
            LiveDetail2Activity.start(context,item.course_id,0,termId = item.term_id)
        }

        // rv 数据
        val data = mutableListOf<CourseListTab>()
        // Chips are added in a fixed order: the imminent chip (type 1), then the small-class chip
        // (type 2), then one type 3 chip per label. For example, imminent 1, mini_type 0 and
        // labels ["A","B"] give three chips: 即将开课, A, B. Null labels add nothing, and with every
        // source absent the strip is empty.
        if (item.imminent == 1){
            data.add(CourseListTab(type = 1, content = "⏰ 即将开课"))
        }
        if (item.mini_type == 1){
            data.add(CourseListTab(type = 2, content = "小班课"))
        }
        item.labels?.forEach {
            data.add(CourseListTab(type = 3, content = it))
        }
        adapter.setNewData(data)

    }

}
