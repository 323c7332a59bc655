package com.fenvavex.jiemeng.moudle.plan.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/** A banner of local images (drawable/mipmap ids), one full-size image a page. */
class ImageBannerAdapter(var context: Context, datas: List<Int>) :
    BannerAdapter<Int, ImageBannerAdapter.BannerViewHolder>(datas.toMutableList()) {

    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: Int?, position: Int, size: Int) {
        data?.let { holder.imageView.setImageResource(it) }
    }

    /** Puts another image at one page (its index in the list handed in). */
    fun updateImage(index: Int, resId: Int) {
        if (index !in 0 until mDatas.size) return
        mDatas[index] = resId
        notifyDataSetChanged()
    }
}
