/*
 * Fills the same kind of course card as OneToOneCourseAdapter, using the free-course layout. The
 * price is shown only as a struck-through figure. Tags come straight from labels through a new
 * TabAdapter made on each bind, and a tap on any tag opens LiveDetailActivity with course_id,
 * series and course_name.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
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
import com.fenvavex.jiemeng.bean.LiveCourse
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetailActivity
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner
import app.image.ImageLoader

class OneToOneFreeCourseAdapter : BaseQuickAdapter<LiveCourse, BaseViewHolder>(R.layout.item_free_live_course_list) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LiveCourse) {
        val ivImg = holder.getView<ImageView>(R.id.iv)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val stvNum = holder.getView<SuperTextView>(R.id.stv_num)

        stvNum.text = "共${item.num}课时"
        // Both branches set a background, and the badge below uses the same mType test, so
        // recycled cards reset fully.
        if (item.mType==1)  cl.setBackgroundResource(R.drawable.shape_33e4bc7e_corners8) else cl.setBackgroundResource(
            R.drawable.shape_ffffff_ffffff_corners8
        )

        holder.getView<View>(R.id.stv_top).visibility = if (item.mType==1) View.VISIBLE else View.GONE

        ivImg.clipRoundCorner(dp2px(8))
        ImageLoader.loadImage(context, item.cover_url, ivImg)

        tvTitle.text = item.course_name
        // Only the appended price is struck through, not the "￥"; a price of 199 shows "￥199" with
        // 199 struck.
        SpanUtils.with(tvPrice)
            .append("￥")
            .append("${item.price}")
            .setStrikethrough()
            .create()



        val rv = holder.getView<RecyclerView>(R.id.rv)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = layoutManager
        val adapter = TabAdapter()
        rv.adapter = adapter
        // The position is unused, so every tag leads to the same course detail.
        adapter.setOnItemClickListener { adapter, view, position ->
            LiveDetailActivity.start(context,item.course_id,item.series,item.course_name)
        }
        // Labels are copied into a mutable list; null labels yield a null list.
        val list = item.labels?.toMutableList()
        // When labels are null or empty, setList is skipped and the new adapter is left as constructed.
        if (!list.isNullOrEmpty()) {
            adapter.setList(list)
        }
    }
}
