/*
 * Lists possible matches for a word, one WordBean per row. Each row shows the author, a bolded
 * hanzi name coloured by video count, and an image. The image is sized so that five fit across the
 * screen.
 */
package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import app.image.ImageLoader

/**
 * 疑似的列表
 */
class SimilarWordListAdapter(layoutResId: Int, data: MutableList<WordBean>?) :
    BaseQuickAdapter<WordBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: WordBean) {
        // A null or empty author is set to "" so a recycled row never shows the previous word's
        // author.
        if (!item.author.isNullOrEmpty()) {
            holder.setText(R.id.tv_author, item.author)
        } else {
            holder.setText(R.id.tv_author, "")
        }

        holder.setText(R.id.tv_name, item.hanzi)

        holder.getView<TextView>(R.id.tv_name).paint.apply {
            isFakeBoldText = true
        }
        if (item.video_count > 0) {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_f57314))
        } else {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_000000))
        }

        val imageView = holder.getView<ImageView>(R.id.iv_img)
        // Five squares with four 3dp gaps share the screen width. Example: a 1080px screen where
        // 3dp is 9px gives (1080 − 36) / 5 = 208px after integer division.
        imageView.layoutParams.width = (context.getScreenWidth() - context.dp2px(3f) * 4) / 5
        imageView.layoutParams.height = (context.getScreenWidth() - context.dp2px(3f) * 4) / 5

        // color_image is preferred and clear_image is the fallback. If both are empty, nothing is
        // loaded.
        if (item.color_image.isNullOrEmpty()) {
            if (!item.clear_image.isNullOrEmpty()) {
                ImageLoader.load(context, item.clear_image, imageView)
            }
        } else {
            ImageLoader.load(context, item.color_image, imageView)
        }
    }
}
