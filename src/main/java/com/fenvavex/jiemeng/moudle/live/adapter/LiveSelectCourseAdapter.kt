/*
 * Binds selectable live-course cards: cover, title, lesson count, a styled price line, an optional
 * tip and a horizontal label strip. mType decides the background and whether the top badge shows.
 * Ticking a checkbox rewrites isSelected across the whole list, so at most one card stays checked.
 * Tapping the card or a label opens LiveDetailActivity for that course.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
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
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import base.common.core.ext.view.setViewRadius
import app.image.ImageLoader

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class LiveSelectCourseAdapter :
    BaseQuickAdapter<LiveCourse, BaseViewHolder>(R.layout.item_select_live_course_list) {
    override fun convert(holder: BaseViewHolder, item: LiveCourse) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val stvNum = holder.getView<SuperTextView>(R.id.stv_num)
        val cbSelect = holder.getView<CheckBox>(R.id.cb_select)

        // The checked state comes from the model, so a recycled checkbox shows the right value
        // after a full refresh.
        cbSelect.isChecked = item.isSelected

        ClickUtils.expandClickArea(cbSelect, 40)

        stvNum.text = "共${item.num}课时"

        // mType 1 switches both the background and the stv_top badge; any other value uses the
        // second background and hides the badge.
        if (item.mType == 1) {
            cl.setBackgroundResource(R.drawable.shape_33e4bc7e_corners8)
        } else {
            cl.setBackgroundResource(R.drawable.shape_ffffff_ffffff_corners8)
        }

        val stvTop = holder.getView<View>(R.id.stv_top)
        stvTop.visibility = if (item.mType == 1) View.VISIBLE else View.GONE
        iv.setViewRadius(8.dp2px())
        ImageLoader.loadImage(context, item.cover_url, iv)
        tvTitle.text = item.course_name

        // Builds one spannable: the currency sign in default style, then the current price in red,
        // 16 dp and bold, then regular_price struck through. Each setter styles only the text
        // appended just before it.
        SpanUtils.with(tvPrice)
            .append("￥")
            .append("${item.price} ")
            .setForegroundColor(Color.parseColor("#D90909"))
            .setFontSize(ConvertUtils.dp2px(16f), false)
            .setBold()
            .append(item.regular_price.toString())
            .setStrikethrough()
            .create()

        val tvFirstTip = holder.getView<TextView>(R.id.tv_first_tip)
        // Tip priority: for series 1, a non-empty series_txt wins; otherwise trial_txt shows when
        // trial_state is 1; if neither applies, the line is hidden. For example, series=1 with an
        // empty series_txt and trial_state=1 shows trial_txt.
        if (item.series == 1) {
            if (!TextUtils.isEmpty(item.series_txt)) {
                tvFirstTip.text = item.series_txt
                tvFirstTip.visibility = View.VISIBLE
            } else {
                if (item.trial_state==1) {
                    tvFirstTip.text = item.trial_txt
                    tvFirstTip.visibility = View.VISIBLE
                } else {
                    tvFirstTip.visibility = View.GONE
                }
            }
        } else {
            if (item.trial_state==1) {
                tvFirstTip.text = item.trial_txt
                tvFirstTip.visibility = View.VISIBLE
            } else {
                tvFirstTip.visibility = View.GONE
            }
        }

        val rv = holder.getView<RecyclerView>(R.id.rv)
        // A new horizontal layout manager and TabAdapter are made on every bind, so the label
        // strip never keeps the previous item's adapter.
        val layoutManagerNew = LinearLayoutManager(context)
        layoutManagerNew.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = layoutManagerNew
        val rvAdapter = TabAdapter()
        rv.adapter = rvAdapter
        rvAdapter.setOnItemClickListener { _, _, _ ->
            LiveDetailActivity.start(
                context,
                item.course_id,
                item.series,
                item.course_name,
                true
            )
        }

        // labels may be null; setList is skipped for null or empty lists.
        val list = item.labels?.toMutableList()
        if (!list.isNullOrEmpty()) {
            rvAdapter.setList(list)
        }

        // Only the tapped row's index becomes selected. Tapping position 2 sets it true and every
        // other row false, and the full refresh then rebinds every checkbox.
        clickNoRepeat(cbSelect) {
            data.forEachIndexed { index, bean ->
                bean.isSelected = index == holder.layoutPosition
            }
            notifyDataSetChanged()
        }

        clickNoRepeat(cl) {
            LiveDetailActivity.start(
                context,
                item.course_id,
                item.series,
                item.course_name,
                true
            )
        }
    }

}
