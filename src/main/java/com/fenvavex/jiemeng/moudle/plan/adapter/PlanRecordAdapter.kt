/*
 * Binds one study record into a timeline row with a title, a date range, a horizontal strip of
 * images, a feedback question with an optional reply, and an evaluation remark with a new-reply
 * marker. Each block is shown or hidden depending on whether its text is empty. The first row
 * hides its top connector line and shows a spacer instead. The remark block reads the feedback
 * title's visibility, so the feedback block must be bound first.
 */
package com.fenvavex.jiemeng.moudle.plan.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.plan.bean.Record

class PlanRecordAdapter :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_plan_study_record) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: Record) {
        // 标题
        helper.getView<TextView>(R.id.tv_title).text = item.zitie_name
        // 时间
        helper.getView<TextView>(R.id.tv_time).text = item.date_range
        // Position 0 has no row above it, so its top connector is hidden; every other row shows
        // it.
        helper.getView<View>(R.id.view_line_top).visibility =
            if (helper.layoutPosition == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // The spacer is the inverse of the top line: it is shown only for the first row.
        helper.getView<View>(R.id.space).visibility =
            if (helper.layoutPosition == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // 图片
        val rv = helper.getView<RecyclerView>(R.id.rv)
        // A new layout manager and a new PlanRecordImgAdapter are created on every bind, so a
        // recycled row never keeps the previous record's images.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = layoutManager
        val adapterIMg = PlanRecordImgAdapter()
        rv.adapter = adapterIMg
        // An empty image list hides the strip; otherwise the list is copied into a mutable list
        // for setList.
        if (item.list.isEmpty()) {
            rv.visibility = View.GONE
        } else {
            rv.visibility = View.VISIBLE
            adapterIMg.setList(item.list.toMutableList())
        }
        // 反馈和回复
        val tvRemarkTitle = helper.getView<TextView>(R.id.tv_remark_title)
        val tvRemarkTime = helper.getView<TextView>(R.id.tv_remark_time)
        val tvRemarkContent = helper.getView<TextView>(R.id.tv_remark_content)

        val tvFeedbackTitle = helper.getView<TextView>(R.id.tv_feedback_title)
        val tvFeedbackQ = helper.getView<TextView>(R.id.tv_feedback_q)
        val tvFeedbackA = helper.getView<TextView>(R.id.tv_feedback_a)

        val ivNewTip = helper.getView<ImageView>(R.id.iv_new_tip)
        val viewRemarkLine = helper.getView<View>(R.id.view_remark_line)
        val scrollViewFeedback = helper.getView<ShapeConstraintLayout>(R.id.scl_feedback)
        val remarkGroup = helper.getView<Group>(R.id.group_remark)

        // feedback
        if (TextUtils.isEmpty(item.question)) {
            // question empty
            tvFeedbackTitle.visibility = View.GONE
            // With no question, the title, the question and the reply box are hidden together, so
            // a reply is never shown without its question.
            tvFeedbackQ.visibility = View.GONE
            scrollViewFeedback.visibility = View.GONE
        } else {
            // question not empty
            tvFeedbackTitle.visibility = View.VISIBLE
            tvFeedbackQ.visibility = View.VISIBLE
            tvFeedbackQ.text = item.question

            // When a question is present, the reply box is shown only if the reply has text.
            if (TextUtils.isEmpty(item.reply)) {
                // answer empty
                scrollViewFeedback.visibility = View.GONE
            } else {
                // answer not empty
                scrollViewFeedback.visibility = View.VISIBLE
                tvFeedbackA.text = item.reply
            }
        }

        // 备注
        if (TextUtils.isEmpty(item.evaluation)) {
            // 备注内容为空
            remarkGroup.visibility = View.GONE
            // 最新消息标记
            ivNewTip.visibility = View.GONE
            // 标题线
            viewRemarkLine.visibility = View.GONE
        } else {
            // 备注内容不为空
            remarkGroup.visibility = View.VISIBLE
            tvRemarkContent.text = item.evaluation
            tvRemarkTime.text = item.evaluation_time
            // The marker is shown only when is_new_reply equals the string "1"; any other value
            // hides it.
            ivNewTip.visibility = if (item.is_new_reply == "1") {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The separator above the remark appears only when the feedback title is visible, as
            // set earlier in this bind. If the two blocks were swapped, this check would read a
            // stale value left over from a recycled view.
            viewRemarkLine.visibility = if (tvFeedbackTitle.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
