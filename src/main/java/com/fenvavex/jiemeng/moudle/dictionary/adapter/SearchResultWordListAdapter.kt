/*
 * Shows theme-word search results, one WordBean per row. Each row shows a bolded name taken from
 * `from` and the author. The name is coloured by whether the word has videos. The row also has a
 * square image and background sized by itemWidth.
 */
package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import app.image.ImageLoader

/**
 * 搜索主题词的结果列表
 */
@Suppress("DEPRECATION")
class SearchResultWordListAdapter(layoutResId: Int, data: MutableList<WordBean>?) :
    BaseQuickAdapter<WordBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Raw pixel size used for both the width and the height of the image and its background. A
     * caller must change it before rows are bound for the new size to show.
     */
    var itemWidth = 57//宽
    var rawNum = 4//一堆多少个

    override fun convert(holder: BaseViewHolder, item: WordBean) {
        holder.setText(R.id.tv_name, item.from)

        holder.setText(R.id.tv_author, item.author)

        holder.getView<TextView>(R.id.tv_name).paint.apply {
            isFakeBoldText = true
        }
        // Words with at least one video get the highlight colour; zero or negative counts get
        // black.
        if (item.video_count > 0) {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_f57314))
        } else {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_000000))
        }

        val imageView = holder.getView<ImageView>(R.id.iv_img)
        imageView.layoutParams.width = itemWidth
        imageView.layoutParams.height = itemWidth

        val imageViewBg = holder.getView<ImageView>(R.id.iv_word_bg)
        imageViewBg.layoutParams.width = itemWidth
        imageViewBg.layoutParams.height = itemWidth


        // color_image is preferred and clear_image is the fallback. If both are null or empty, no
        // load call is made.
        if (item.color_image.isNullOrEmpty()) {
            if (!item.clear_image.isNullOrEmpty()) {
                ImageLoader.load(context, item.clear_image, imageView)
            }
        } else {
            ImageLoader.load(context, item.color_image, imageView)
        }
    }
}
