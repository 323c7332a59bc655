/*
 * Binds a LiveCourse into a course card showing the lesson count, the cover, the title, a styled
 * price line and a horizontal row of tags. When mType is 1 the card gets a highlight background
 * and a visible top badge. Each bind builds a fresh CourseListTabAdapter for the nested list and
 * fills it with tags derived from imminent, mini_type and labels. A tap on any tag opens
 * LiveDetail2Activity for this course.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseListTab
import com.fenvavex.jiemeng.bean.LiveCourse
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetail2Activity
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.blankj.utilcode.util.ConvertUtils
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner
import app.image.ImageLoader

class OneToOneCourseAdapter :
    BaseQuickAdapter<LiveCourse, BaseViewHolder>(R.layout.item_live_course_list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LiveCourse) {
        val ivImg = holder.getView<ImageView>(R.id.iv)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val stvNum = holder.getView<SuperTextView>(R.id.stv_num)

        // For example, num 12 renders as "共12课时".
        stvNum.text = "共${item.num}课时"
        // Both branches set a background, and the badge below is shown or hidden by the same test,
        // so recycled rows never keep the previous card's look.
        if (item.mType==1)  cl.setBackgroundResource(R.drawable.shape_33e4bc7e_corners8) else cl.setBackgroundResource(
            R.drawable.shape_ffffff_ffffff_corners8
        )

        holder.getView<View>(R.id.stv_top).visibility =if (item.mType==1) View.VISIBLE else View.GONE

        ivImg.clipRoundCorner(dp2px(8))
        ImageLoader.loadImage(context, item.cover_url, ivImg)

        tvTitle.text = item.course_name
        // SpanUtils styles apply to the segment appended just before them, and the "￥" keeps the
        // default style. For mini_type 1, price_unit is red at 16dp, the per-lesson suffix is red,
        // bold and 10dp, and regular_price is struck through. With price_unit 99 and regular_price
        // 150 the line reads "￥99 /课时 150", with 150 struck.
        if (item.mini_type==1){
            SpanUtils.with(tvPrice)
                .append("￥")
                .append("${item.price_unit} ").setForegroundColor(Color.parseColor("#D90909"))
                .setFontSize(ConvertUtils.dp2px(16f), false)
                .append("/课时 ").setForegroundColor(Color.parseColor("#D90909"))
                .setFontSize(ConvertUtils.dp2px(10f), false)
                .setBold()
                .append("${item.regular_price}")
                .setStrikethrough()
                .create()
        }else{
            // Other types show the full price in red, bold and 16dp, followed by the
            // struck-through regular_price.
            SpanUtils.with(tvPrice)
                .append("￥")
                .append("${item.price} ").setForegroundColor(Color.parseColor("#D90909"))
                .setFontSize(ConvertUtils.dp2px(16f), false)
                .setBold()
                .append("${item.regular_price}")
                .setStrikethrough()
                .create()
        }

        // A new layout manager and adapter are made on every bind, so no tag state carries over
        // between recycled rows.
        val rv = holder.getView<RecyclerView>(R.id.rv)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = layoutManager
        val adapter = CourseListTabAdapter()
        rv.adapter = adapter
        // The clicked position is ignored, so every tag opens the same course with course_id, 0
        // and term_id.
        adapter.setOnItemClickListener { adapter, view, position ->
           LiveDetail2Activity.start(context,item.course_id,0,item.term_id)
        }
        // Tags are added in order: type 1 if imminent, then type 2 for the small class, then one
        // type 3 per label. Null labels add nothing, and an empty list is still passed to setList.
        val list = arrayListOf<CourseListTab>()
        if (item.imminent==1){
            list.add(CourseListTab(type = 1, name = "⏰ 即将开课"))
        }
        if (item.mini_type==1){
            list.add(CourseListTab(type = 2, name = "小班课"))
        }
        item.labels?.forEach {
            list.add(CourseListTab(type = 3, name = it))
        }
        adapter.setList(list)
    }
}
