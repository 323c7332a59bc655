/*
 * Binds favourite single-word video rows with a cover, the glyph's colour image and hanzi, and a
 * VIP badge. When isEdit is on, it also adds a mask and a selected or unselected tip icon taken
 * from isSelected.
 */
package com.fenvavex.jiemeng.moudle.my.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import app.image.ImageLoader

/**
 * 收藏列表界面 单字微课数据适配器
 */
class MyCollectSingleWordVideoListAdapter(layoutResId: Int, data: MutableList<SingleWordVideoBean>?) :
    BaseQuickAdapter<SingleWordVideoBean, BaseViewHolder>(layoutResId, data) {

    //当前是否可编辑
    var isEdit: Boolean = false

    override fun convert(holder: BaseViewHolder, item: SingleWordVideoBean) {
        val iv_word_img =  holder.getView<View>(R.id.iv_img)
        ImageLoader.load(context, item.cover, iv_word_img as ImageView)
        val iv_img =  holder.getView<View>(R.id.iv_word_img)
        val glyph = item.glyph
        // With no glyph, null is passed to the loader and the word text is emptied, so a recycled
        // row does not keep the previous word.
        if (glyph != null) {
            ImageLoader.load(context, glyph.color_image, iv_img as ImageView)
            holder.setText(R.id.tv_word, glyph.hanzi)
        } else {
            ImageLoader.load(context, null, iv_img as ImageView)
            holder.setText(R.id.tv_word, "")
        }

        // Only free == "1" hides the badge; any other value, null included, shows it.
        if (item.free == "1") {
            holder.setVisible(R.id.iv_vip_tips,false)
        }else{
            holder.setVisible(R.id.iv_vip_tips,true)
        }
        //状态切换
        if (isEdit) {
            // The tip image is refreshed only in edit mode. Outside edit mode the tip is hidden,
            // and its image is set again on the next bind with isEdit true.
            holder.setVisible(R.id.v_mask,true)
            holder.setVisible(R.id.iv_select_tip,true)
            if (item.isSelected) {
                holder.setImageResource(R.id.iv_select_tip, R.mipmap.ic_jizi_item_selected_tips)
            }else{
                holder.setImageResource(R.id.iv_select_tip, R.mipmap.ic_jizi_item_no_selected_tips)
            }
        }else{
            holder.setVisible(R.id.v_mask,false)
            holder.setVisible(R.id.iv_select_tip,false)
        }
    }
}
