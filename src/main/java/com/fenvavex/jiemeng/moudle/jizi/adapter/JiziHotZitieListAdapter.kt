/*
 * Binds one ItemBean per cell, putting its name into tv_name and loading its cover_url into iv_img
 * through ImageLoader; the layout is whatever resource the caller passes.
 */
package com.fenvavex.jiemeng.moudle.jizi.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.bean.ItemBean
import app.image.ImageLoader

/** The hot copybooks offered for the jizi filter: cover and name. */
class JiziHotZitieListAdapter(layoutResId: Int, data: MutableList<ItemBean>?) :
    BaseQuickAdapter<ItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ItemBean) {
        holder.setText(R.id.tv_name, item.name)
        ImageLoader.loadImage(context, item.cover_url, holder.getView<ImageView>(R.id.iv_img))
    }
}
