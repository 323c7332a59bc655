/*
 * Binds each LiveCourse into a course card showing cover, title, description, lesson count,
 * price_info text and two flag-driven markers. Each bind also builds a new horizontal tag row with
 * its own CourseListTabAdapter. The tags come from the imminent flag, the mini_type flag and the
 * labels list. Tapping any tag opens LiveDetail2Activity for this item's course and term.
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
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseListTab
import com.fenvavex.jiemeng.bean.LiveCourse
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetail2Activity
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import base.common.core.ext.view.setRoundCorner
import app.image.ImageLoader

class FindLiveCourseAdapter : BaseQuickAdapter<LiveCourse, BaseViewHolder>(R.layout.item_find_live_course) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LiveCourse) {

        //封面
        val iv = holder.getView<ImageView>(R.id.iv)
        //标题
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        //价格
        val stvPrice = holder.getView<SuperTextView>(R.id.stv_price)
        //数量
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        //时间
        val tvTime = holder.getView<TextView>(R.id.tv_time)


        // Builds the count as 共 + num + 课, so a num of 12 shows 共12课.
        tvNum.text = "共" + item.num + "课"

        // Only an mType of exactly 1 shows the top marker; any other value hides it, so a recycled
        // card never keeps a stale marker.
        holder.getView<View>(R.id.stv_top).visibility =
            if (item.mType == 1) View.VISIBLE else View.GONE
        //简介
        holder.getView<TextView>(R.id.tv_des).text = item.desc


        iv.setRoundCorner(dp2px(8))
        ImageLoader.loadImage(context, item.cover_url, iv)
        tvTitle.text = item.course_name
        tvTime.text = item.price_info


        // The price view is only shown or hidden here, never given text, so it displays whatever
        // the layout defines; only a trial_state of 1 makes it visible.
        stvPrice.visibility = if (item.trial_state == 1) View.VISIBLE else View.GONE


        val rv = holder.getView<RecyclerView>(R.id.rv)
        // A fresh layout manager and tab adapter are made on every bind, so a recycled card never
        // keeps the previous course's tags or click target.
        val lm = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        rv.layoutManager = lm

        val tabAdapter = CourseListTabAdapter()
        rv.adapter = tabAdapter
        // The tapped tag and position are ignored; every tag opens the same course detail, passing
        // 0 as the middle argument.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            LiveDetail2Activity.start(
                context,
                item.course_id,
                0,
                item.term_id
            )
        }
        // Tags keep this order with types 1, 2, then 3: imminent=1, mini_type=0 and labels [A, B]
        // give [(1, ⏰ 即将开课), (3, A), (3, B)]; null labels add nothing.
        val tabs: MutableList<CourseListTab> = mutableListOf()
        if (item.imminent == 1)
            tabs.add(CourseListTab(1, "⏰ 即将开课"))
        if (item.mini_type == 1)
            tabs.add(CourseListTab(2, "小班课"))
        item.labels?.forEach { tabs.add(CourseListTab(3, it)) }
        tabAdapter.setList(tabs)
    }

}
