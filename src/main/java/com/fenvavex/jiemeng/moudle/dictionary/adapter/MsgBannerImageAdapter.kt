package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.content.Context
import app.image.ImageLoader
import com.fenvavex.jiemeng.bean.ActivityConfig
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The message page's banner: one membership activity a page, shown by its image. */
class MsgBannerImageAdapter(val context: Context, datas: List<ActivityConfig>) : BannerImageAdapter<ActivityConfig>(datas) {
    override fun onBindView(holder: BannerImageHolder, data: ActivityConfig, position: Int, size: Int) {
        ImageLoader.loadImage(context, data.icon, holder.imageView)
    }
}
