/*
 * Loads each avatar url into the stv_head image of its row through ImageLoader.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R

/** The row of avatar urls on the course detail page. */
class HeadAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_live_head_img) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The url goes to ImageLoader as given; the adapter adds no placeholder of its own.
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.stv_head), item)
    }
}
