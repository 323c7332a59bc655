/*
 * Binds lesson-video rows in a day-plan detail list. convert shows the cover, a "lesson：title"
 * heading, a minutes label and a lock or play icon. It also shows at most one of three status
 * tips, chosen from string flags compared with "1" in a fixed priority order.
 */
package com.fenvavex.jiemeng.moudle.my.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.my.bean.DayPlanVideoBean
import com.fenvavex.mvvmlibrary.ext.util.dpToPx
import base.common.core.ext.view.setRoundCorner
import app.image.ImageLoader
import lib.common.util.number.NumberExt

/**
 * 一日计划详情界面 视频列表
 */
class DayPlanDetailsVideoListAdapter(layoutResId: Int, data: MutableList<DayPlanVideoBean>?) :
    BaseQuickAdapter<DayPlanVideoBean, BaseViewHolder>(layoutResId, data) {

    public var zitieName = ""

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DayPlanVideoBean) {
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        val v_masking = holder.getView<View>(R.id.v_masking)
        val iv_lock = holder.getView<ImageView>(R.id.iv_lock)
        val iv_play = holder.getView<ImageView>(R.id.iv_play)
        val clLayout =  holder.getView<View>(R.id.cl)
        setRoundCorner(clLayout,8.dpToPx())
        // isLock switches both icons together, so exactly one of lock and play is visible.
        iv_lock.visibility = if (item.isLock) View.VISIBLE else View.GONE
        iv_play.visibility = if (item.isLock) View.GONE else View.VISIBLE

        ImageLoader.load(context, item.video_bg, iv_img)

        holder.getView<TextView>(R.id.tv_title).text = item.lesson_number + "：" +  item.video_title
        // Passes duration and "60" to NumberExt.divideBy, formats the result with 0 as the
        // precision argument, then appends 分钟.
        holder.setText(R.id.stv_time, NumberExt.formatDecimal(NumberExt.divideBy(item.duration,"60"),0) + "分钟")

        val stvFinisTip = holder.getView<SuperTextView>(R.id.stv_finish_tip)
        val stvLastTip = holder.getView<SuperTextView>(R.id.stv_last_tip)
        val stvIngTip = holder.getView<SuperTextView>(R.id.stv_ing_tip)

        // The first matching flag wins, in the order is_complete, then is_now_learn, then
        // is_learning. An item with is_complete "1" and is_learning "1" shows only the finish tip.
        // When no flag equals "1", all three tips are hidden, so a recycled row never keeps a
        // stale tip.
        if (item.is_complete == "1") {
            stvFinisTip.visibility = View.VISIBLE
            stvLastTip.visibility = View.GONE
            stvIngTip.visibility = View.GONE
        }else if (item.is_now_learn == "1") {
            stvFinisTip.visibility = View.GONE
            stvLastTip.visibility = View.VISIBLE
            stvIngTip.visibility = View.GONE
        }else if (item.is_learning == "1") {
            stvFinisTip.visibility = View.GONE
            stvLastTip.visibility = View.GONE
            stvIngTip.visibility = View.VISIBLE
        }else{
            stvFinisTip.visibility = View.GONE
            stvLastTip.visibility = View.GONE
            stvIngTip.visibility = View.GONE
        }

    }
}
