/*
 * Feeds a banner with drawable resource ids. Each page is an ImageView built in code that fills
 * the page and is cropped to fit, so no item layout file is involved.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/** Banner of drawable resources, one image per page. */
class LurebuyWithSeniorPayImageBannerAdapter(val context: Context, datas: List<Int>) :
    BannerAdapter<Int, LurebuyWithSeniorPayImageBannerAdapter.BannerViewHolder>(datas) {

    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        /**
         * Fills the page in both directions. CENTER_CROP then scales the drawable to cover the
         * page and trims whatever overflows.
         */
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        // data is one of the resource ids from datas. position and size are not used for a fixed
        // image.
        holder.imageView.setImageResource(data)
    }
}
