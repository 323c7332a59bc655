/*
 * Binds collected copybooks to rows, with edit mode held as one flag in the adapter. setCanChecked
 * only stores the flag and rows change on their next bind, so the caller has to notify the adapter
 * after changing it. Each item's isSelected flag drives its tip icon.
 */
package com.fenvavex.jiemeng.moudle.my.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.bean.CollectBean

/**
 * 收藏列表界面 字帖数据适配器: the copybook's cover and title; in edit mode the mask takes the taps
 * and the tip shows whether the copybook is selected.
 */
class MyCollectZitieListAdapter(layoutResId: Int, data: MutableList<CollectBean>?) :
    BaseQuickAdapter<CollectBean, BaseViewHolder>(layoutResId, data) {

    /**
     * false means normal browsing, with the mask and the tip hidden.
     */
    private var canChecked = false

    fun isCanChecked() = canChecked

    fun setCanChecked(checked: Boolean) {
        canChecked = checked
    }

    override fun convert(holder: BaseViewHolder, item: CollectBean) {
        ImageLoader.loadImage(context, item.cover_url, holder.getView<ImageView>(R.id.riv_img))
        holder.setText(R.id.tv_name, item.title)
        holder.setVisible(R.id.v_mask, canChecked)
        holder.setVisible(R.id.iv_select_tip, canChecked)
        // The tip image is set only in edit mode; outside edit mode the view is hidden, so a stale
        // image never shows.
        if (canChecked) {
            holder.setImageResource(
                R.id.iv_select_tip,
                if (item.isSelected) R.mipmap.ic_jizi_item_selected_tips else R.mipmap.ic_jizi_item_no_selected_tips
            )
        }
    }
}
