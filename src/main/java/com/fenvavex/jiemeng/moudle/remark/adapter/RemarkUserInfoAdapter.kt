/*
 * Binds each Qa to item_remark_user_info: the title shows item.q, and the answer list item.a goes
 * to one of two views. Answers appear either as plain text in the SuperTextView or as tags in a
 * TagFlowLayout. Every branch sets both views' visibility, so a recycled holder never shows stale
 * content from an earlier item.
 */
package com.fenvavex.jiemeng.moudle.remark.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.Qa
import com.zhy.view.flowlayout.TagFlowLayout
import app.config.widget.flow.adapter.UserTagAdapter

class RemarkUserInfoAdapter : BaseQuickAdapter<Qa, BaseViewHolder>(R.layout.item_remark_user_info) {
    override fun convert(holder: BaseViewHolder, item: Qa) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val stv = holder.getView<SuperTextView>(R.id.stv)
        val flowLayout = holder.getView<TagFlowLayout>(R.id.flow_layout)
        tvTitle.setText(item.q)
        // A null or empty answer list falls back to the placeholder text "无" and hides the tag
        // layout.
        if (item.a.isNullOrEmpty()) {
            stv.setVisibility(View.VISIBLE)
            flowLayout.setVisibility(View.GONE)
            stv.setText("无")
        } else {
            // With two or more answers, the row builds a new UserTagAdapter from the adapter's
            // context and the full list on every bind.
            if (item.a.size > 1) {
                stv.setVisibility(View.GONE)
                flowLayout.setVisibility(View.VISIBLE)
                flowLayout.setAdapter(
                    UserTagAdapter(
                        context,
                        item.a
                    )
                )
            } else {
                // Exactly one answer is shown as plain text. For example, a = ["x"] displays "x".
                stv.setVisibility(View.VISIBLE)
                flowLayout.setVisibility(View.GONE)
                stv.setText(item.a[0])
            }
        }

    }
}
