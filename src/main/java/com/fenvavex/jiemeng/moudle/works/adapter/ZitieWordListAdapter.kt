/*
 * Binds a WordBean into a square cell of a six-column character grid. The cell shows the character
 * in bold, its author, and a title colour that marks characters with videos. The image prefers the
 * colour version and falls back to the clear one.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth

class ZitieWordListAdapter(layoutResId: Int, data: MutableList<WordBean>?) :
    BaseQuickAdapter<WordBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: WordBean) {
        if (!item.author.isNullOrEmpty()){
            holder.setText(R.id.tv_author,item.author)
        } else {
            // Clearing the label when author is null or empty stops a recycled cell from showing
            // the previous word's author.
            holder.setText(R.id.tv_author, "")
        }
        holder.setText(R.id.tv_name, item.hanzi)
        // Fake bold is set on the TextView's paint, which is why it applies to whatever text the
        // view draws.
        holder.getView<TextView>(R.id.tv_name).paint.isFakeBoldText = true

        // Any positive video count gives an orange character. Zero or less resets it to black.
        if (item.video_count > 0) {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_f57314))
        } else {
            holder.setTextColor(R.id.tv_name, context.resources.getColor(R.color.color_000000))
        }
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        // Six columns with five 3dp gaps between them. At 1080px and density 3 that gives (1080 -
        // 45) / 6, about 172px per side.
        ivImg.layoutParams.width = (context.getScreenWidth() - context.dp2px(3f) * 5) / 6
        ivImg.layoutParams.height = (context.getScreenWidth() - context.dp2px(3f) * 5) / 6

        // If both image fields are null or empty, no load is started for this cell.
        if (!item.color_image.isNullOrEmpty()){
            ImageLoader.loadImage(context, item.color_image, ivImg)
        }else if (!item.clear_image.isNullOrEmpty()){
            ImageLoader.loadImage(context, item.clear_image, ivImg)
        }
    }
}
