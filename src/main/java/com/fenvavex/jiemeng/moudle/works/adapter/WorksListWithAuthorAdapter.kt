/*
 * Binds each ItemBean into a square cover cell laid out three to a row, with the title, a VIP
 * badge and a title colour that marks video items. Every visible state is set on both branches, so
 * a recycled holder never keeps the previous item's state.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.text.TextUtils
import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.bean.ItemBean
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth

class WorksListWithAuthorAdapter(layoutResId: Int, data: MutableList<ItemBean>?) :
    BaseQuickAdapter<ItemBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ItemBean) {
        // Three columns share the screen width minus 45dp. On a 1080px screen at density 3 that is
        // (1080 - 135) / 3 = 315px, and that value is used for both width and height.
        val itemWidth = (context.getScreenWidth() - context.dp2px(45f)) / 3
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        ivImg.layoutParams.width = itemWidth
        ivImg.layoutParams.height = itemWidth

        // The author label is always hidden in this list, whatever the item holds.
        holder.setGone(R.id.tv_author, true)
        if (TextUtils.isEmpty(item.subtitle)) {
            holder.setText(R.id.tv_name, item.name)
        } else {
            // A non-empty subtitle goes on a second line under the name.
            holder.setText(R.id.tv_name, "${item.name}\n${item.subtitle}")
        }
        ImageLoader.loadImage(context, item.cover_url, ivImg)

        // Only free equal to "0" shows the VIP badge. "1", null and any other value hide it.
        when (item.free) {
            "0" -> {
                holder.setVisible(R.id.iv_vip_tips, true)
            }
            "1" -> {
                holder.setVisible(R.id.iv_vip_tips, false)
            }
            else -> {
                holder.setVisible(R.id.iv_vip_tips, false)
            }
        }

        //视频
        if (item.video == 1) {
            // A video value of 1 gives an orange title. Any other value resets it to black.
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_f57314))
        } else {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_000000))
        }
    }
}
