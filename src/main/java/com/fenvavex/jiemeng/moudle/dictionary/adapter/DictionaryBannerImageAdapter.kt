/*
 * Feeds a banner carousel with activity entries: onCreateHolder builds one full-size page per
 * holder and onBindView fills it with the entry's pic_url; position and size are ignored.
 */
package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.ActivityInfoBean
import com.youth.banner.adapter.BannerAdapter

/** Banner of activity entries: each page shows the entry's picture. */
class DictionaryBannerImageAdapter(private val context: Context, list: List<ActivityInfoBean>) :
    BannerAdapter<ActivityInfoBean, DictionaryBannerImageAdapter.ImageHolder>(list) {

    class ImageHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val iv: ImageView = view.findViewById(R.id.iv)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_banner_image, parent, false)
        // Overrides the inflated params so the page fills the banner on both axes.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder, data: ActivityInfoBean, position: Int, size: Int) {
        // pic_url is nullable in ActivityInfoBean and goes to ImageLoader unchanged.
        ImageLoader.loadImage(context, data.pic_url, holder.iv)
    }
}
