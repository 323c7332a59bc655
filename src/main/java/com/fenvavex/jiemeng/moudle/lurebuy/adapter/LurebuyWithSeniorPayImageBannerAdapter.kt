package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.content.Context
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** Banner of drawable resources, one image per page. */
class LurebuyWithSeniorPayImageBannerAdapter(val context: Context, datas: List<Int>) : BannerImageAdapter<Int>(datas) {
    override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
        holder.imageView.setImageResource(data)
    }
}
