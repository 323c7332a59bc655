/*
 * Binds a WorkItemBean, a type tag plus a data payload, into a two-column cover cell. The type
 * decides which payload fields form the title and whether the author line is shown. The video
 * colour rule then applies to every type.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.widget.ImageView
import app.constants.AppConstants
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.bean.WorkItemBean
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth

class WorksListWithTypeAdapter(layoutResId: Int, data: MutableList<WorkItemBean>?) :
    BaseQuickAdapter<WorkItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: WorkItemBean) {
        // Two columns share the screen width minus 30dp. At 1080px and density 3 that gives (1080
        // - 90) / 2 = 495px wide, while the height stays fixed at 95dp.
        val itemWidth = (context.getScreenWidth() - context.dp2px(30f)) / 2
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        ivImg.layoutParams.width = itemWidth
        ivImg.layoutParams.height = context.dp2px(95f)

        // Author entries show "dynasty·name" and hide the author line, because the entry is itself
        // the author.
        if (item.type == AppConstants.getWorkTypeAuthor()) {
            holder.setText(R.id.tv_name, item.data.dynasty + "·" + item.data.name)
            ImageLoader.loadImage(context, item.data.cover_url, ivImg)
            holder.setGone(R.id.tv_author, true)
        } else if (item.type == AppConstants.getWorkTypeGallery()) {
            holder.setText(R.id.tv_name, item.data.title)
            ImageLoader.loadImage(context, item.data.cover_url, ivImg)
            holder.setGone(R.id.tv_author, true)
        } else if (item.type == AppConstants.getWorkTypeZitie() || item.type == AppConstants.getWorkTypeZuopin()) {
            if (item.data.subtitle.isNullOrEmpty()) {
                holder.setText(R.id.tv_name, item.data.name.toString())
            } else {
                // Name and subtitle are joined directly, with no separator or line break, unlike
                // the author list.
                holder.setText(R.id.tv_name, item.data.name + item.data.subtitle)
            }
            ImageLoader.loadImage(context, item.data.cover_url, ivImg)
            holder.setText(R.id.tv_author, item.data.author)
            holder.setGone(R.id.tv_author, false)
        }
        //视频
        if (item.data.video == 1) {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_f57314))
        } else {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_000000))
        }
    }
}
