/*
 * Binds browsing-history rows. convert fills in the cover, title, author and VIP badge. For items
 * whose type is not "zitie" it also shows a progress label, and setStvProgressPosition slides that
 * label along R.id.view_progress. The public isEdit flag and each item's isSelected control the
 * mask and the select icon. Both are read only at bind time, so rows must be rebound after either
 * one changes.
 */
package com.fenvavex.jiemeng.moudle.my.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.BrowsingHistoryItem
import com.fenvavex.mvvmlibrary.ext.util.dpToPx
import base.common.core.ext.view.setRoundCorner
import app.image.ImageLoader

/**
 * 浏览记录列表数据适配器
 */
class BrowsingHistoryListAdapter(layoutResId: Int, data: MutableList<BrowsingHistoryItem>?) :
    BaseQuickAdapter<BrowsingHistoryItem, BaseViewHolder>(layoutResId, data) {

    //当前是否可编辑
    var isEdit: Boolean = false

    /**
     * Positions the label over the bar by rewriting its constraints. Near either end it is pinned
     * flush to that edge, and anywhere else it is centred on the bar with a bias equal to the
     * progress fraction.
     */
    private fun setStvProgressPosition(view: SuperTextView, progress: Int) {
        // Out-of-range input is pulled in first, so -5 acts as 0 and 130 as 100.
        val clampedProgress = progress.coerceIn(0, 100)
        // The label's parent must be a ConstraintLayout, or this cast throws.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // 先清除原有约束和偏移
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
        // Rows are recycled, so the bias and margins left by an earlier bind are reset as well as
        // the constraints.
        layoutParams.horizontalBias = 0.5f
        layoutParams.marginStart = 0
        layoutParams.marginEnd = 0

        when {
            // Values 0 to 8 keep only the start constraint, and 92 to 100 keep only the end one.
            clampedProgress <= 8 -> {
                layoutParams.startToStart = R.id.view_progress
                layoutParams.marginStart = 0
            }
            clampedProgress >= 92 -> {
                layoutParams.endToEnd = R.id.view_progress
                layoutParams.marginEnd = 0
            }
            else -> {
                layoutParams.startToStart = R.id.view_progress
                layoutParams.endToEnd = R.id.view_progress
                // With both ends constrained the bias sets the position: 45 gives 0.45, which is
                // 45% of the free space from the start.
                layoutParams.horizontalBias = clampedProgress / 100f
            }
        }

        // Assigning the params back makes the view lay out again with the edited constraints.
        view.layoutParams = layoutParams
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BrowsingHistoryItem) {
        val clLayout =  holder.getView<View>(R.id.cl)
        setRoundCorner(clLayout,(8).dpToPx())
        val iv_img = holder.getView<ImageView>(R.id.iv_img) //封面
        val tv_author: TextView = holder.getView<TextView>(R.id.tv_author)
        val view_progress: View =  holder.getView(R.id.view_progress)
        val stv_progress = holder.getView<SuperTextView>(R.id.stv_progress)

        ImageLoader.load(context, item.coverUrl, iv_img)

        // The badge shows only when type is "zitie" and free is exactly "0". Every other case
        // hides it, which also clears a badge left over from a recycled row.
        if (item.type == "zitie" && item.free == "0") {
            holder.setVisible(R.id.iv_vip_tips,true)
        }else{
            holder.setVisible(R.id.iv_vip_tips,false)
        }
        if (item.type == "zitie") { //字帖
            view_progress.visibility = View.GONE
            stv_progress.visibility = View.GONE
        } else {
            view_progress.visibility = View.VISIBLE
            stv_progress.visibility = View.VISIBLE
            // The text uses the raw progress while the position uses the clamped value, so 130
            // reads "130%" but sits at the end.
            stv_progress.setText("${item.progress}%")
            setStvProgressPosition(stv_progress, item.progress)
        }
        holder.setText(R.id.tv_name, item.title)
        //作者信息
        val author = item.author
        // isEmpty is true for both null and "", and either one hides the author line.
        if (TextUtils.isEmpty(author)) {
            tv_author.visibility = View.GONE
        } else {
            tv_author.text = author
            tv_author.visibility = View.VISIBLE
        }

        //状态切换
        if (isEdit) {
            holder.setVisible(R.id.v_mask,true)
            holder.setVisible(R.id.iv_select_tip,true)
        }else{
            holder.setVisible(R.id.v_mask,false)
            holder.setVisible(R.id.iv_select_tip,false)
        }
        // The icon image is set even outside edit mode, so it is already correct when edit mode
        // reveals it.
        if (item.isSelected) {
            holder.setImageResource(R.id.iv_select_tip, R.mipmap.ic_jizi_item_selected_tips)
        }else{
            holder.setImageResource(R.id.iv_select_tip, R.mipmap.ic_jizi_item_no_selected_tips)
        }

    }
}
