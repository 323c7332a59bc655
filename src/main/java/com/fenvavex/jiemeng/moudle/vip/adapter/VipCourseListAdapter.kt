/*
 * Binds each BlockInfoList's data as one course row in a layout supplied by the caller. That
 * layout needs tv_name, tv_tips and iv_img, and the author goes into tv_tips.
 */
package com.fenvavex.jiemeng.moudle.vip.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList

/** The member centre's courses (item_vip_course_list): cover, title, author. */
class VipCourseListAdapter(layoutResId: Int, data: MutableList<BlockInfoList>) :
    BaseQuickAdapter<BlockInfoList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BlockInfoList) {
        holder.setText(R.id.tv_name, item.data.title)
        holder.setText(R.id.tv_tips, item.data.author)
        // The image source is cover_url, else cover, else an empty string when both are null.
        ImageLoader.loadImage(context, item.data.cover_url ?: item.data.cover ?: "", holder.getView<ImageView>(R.id.iv_img))
    }
}
