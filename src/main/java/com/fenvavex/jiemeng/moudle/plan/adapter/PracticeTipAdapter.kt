/*
 * Binds each Explain item to a tip row, loading its icon into the image view and dividing its desc
 * into a bold-free title and content pair.
 */
package com.fenvavex.jiemeng.moudle.plan.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.my.bean.Explain
import app.image.ImageLoader

class PracticeTipAdapter :
    BaseQuickAdapter<Explain, BaseViewHolder>(R.layout.item_practice_tip) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Explain) {
        ImageLoader.loadImage(context, item.icon, holder.getView<ImageView>(R.id.iv))
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        // The description is "title：content"; split it on the full-width colon
        val split = item.desc.split("：")
        // Only the first two pieces are shown: "A：B：C" gives title "A：" and content "B"; without a
        // colon the whole desc becomes the title and the content is cleared, so a recycled row
        // keeps no stale text.
        if (split.size > 1) {
            tvTitle.text = split[0] + "："
            tvContent.text = split[1]
        } else {
            tvTitle.text = split[0]
            tvContent.text = ""
        }
    }
}
