/*
 * Feeds a banner one page per ZiTieIntroduceBeanItem. Each page is a bare ImageView built in code,
 * and its cover URL is loaded through ImageLoader with the activity passed to the constructor.
 */
package com.fenvavex.jiemeng.moudle.plan.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.fenvavex.jiemeng.moudle.plan.bean.ZiTieIntroduceBeanItem
import com.youth.banner.adapter.BannerAdapter

/** The font introduction's copybooks, one cover a page. */
class ZiTieBannerAdapter(private val activity: Activity, datas: List<ZiTieIntroduceBeanItem>) :
    BannerAdapter<ZiTieIntroduceBeanItem, ZiTieBannerAdapter.BannerViewHolder>(datas) {

    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /**
     * Pages have no layout file. The view fills the banner page, and FIT_CENTER keeps the whole
     * cover visible, leaving bands when the aspect ratios differ.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return BannerViewHolder(imageView)
    }

    /**
     * Unlike ImageBannerAdapter's nullable Int, data is non-null here, so cover is read directly.
     */
    override fun onBindView(holder: BannerViewHolder, data: ZiTieIntroduceBeanItem, position: Int, size: Int) {
        ImageLoader.loadImage(activity, data.cover, holder.imageView)
    }
}
