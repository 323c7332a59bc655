/*
 * Shows CommentBean reviews as banner pages. onCreateHolder inflates one full-size page per holder
 * and caches its child views in BannerViewHolder. onBindView then fills that holder from one bean
 * each time a page is bound: the avatar loads through ImageLoader with the adapter's stored
 * context, name and content are set as plain text, and the star string decides which of five star
 * icons are visible. Holders are reused across pages, so each bind sets the visibility of all five
 * stars rather than only the ones that change.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean
import com.youth.banner.adapter.BannerAdapter

import com.fenvavex.mvvmlibrary.ext.view.setViewVisible
import app.image.ImageLoader

class CommentBannerImageAdapter(
    var context: Context, mDatas: List<CommentBean>
) : BannerAdapter<CommentBean, CommentBannerImageAdapter.BannerViewHolder>(mDatas) {

    override fun onBindView(
        holder: BannerViewHolder,
        data: CommentBean?,
        position: Int,
        size: Int
    ) {
        // A null bean returns before any view is touched, so the holder keeps whatever it showed
        // last.
        if (data == null) {
            return
        }

        // Uses the context passed to the constructor, not the parent's context.
        ImageLoader.loadImage(context, data.header, holder.ivHead)
        holder.tvContent.text = data.content
        holder.tvName.text = data.name

        // Show as many stars as the rating; unknown ratings show all five
        when (data.star) {
            "1" -> {
                // Each branch sets all five icons because a recycled holder may still show a
                // higher rating's stars. For example, "2" turns stars 1 and 2 on and stars 3 to 5
                // off.
                holder.ivStar1.setViewVisible(true)
                holder.ivStar2.setViewVisible(false)
                holder.ivStar3.setViewVisible(false)
                holder.ivStar4.setViewVisible(false)
                holder.ivStar5.setViewVisible(false)
            }
            "2" -> {
                holder.ivStar1.setViewVisible(true)
                holder.ivStar2.setViewVisible(true)
                holder.ivStar3.setViewVisible(false)
                holder.ivStar4.setViewVisible(false)
                holder.ivStar5.setViewVisible(false)
            }
            "3" -> {
                holder.ivStar1.setViewVisible(true)
                holder.ivStar2.setViewVisible(true)
                holder.ivStar3.setViewVisible(true)
                holder.ivStar4.setViewVisible(false)
                holder.ivStar5.setViewVisible(false)
            }
            "4" -> {
                holder.ivStar1.setViewVisible(true)
                holder.ivStar2.setViewVisible(true)
                holder.ivStar3.setViewVisible(true)
                holder.ivStar4.setViewVisible(true)
                holder.ivStar5.setViewVisible(false)
            }
            "5" -> {
                holder.ivStar1.setViewVisible(true)
                holder.ivStar2.setViewVisible(true)
                holder.ivStar3.setViewVisible(true)
                holder.ivStar4.setViewVisible(true)
                holder.ivStar5.setViewVisible(true)
            }
           else -> {
                // Ratings match as exact strings, so values such as "0", "3.0", " 3" or null land
                // here and show five stars.
                holder.ivStar1.setViewVisible(true)
                holder.ivStar2.setViewVisible(true)
                holder.ivStar3.setViewVisible(true)
                holder.ivStar4.setViewVisible(true)
                holder.ivStar5.setViewVisible(true)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflating with a null parent ignores the root layout params in the XML, so the next step
        // sets MATCH_PARENT on both axes to make the page fill the banner.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_vip_comment_banner_list, null)

        inflate.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(inflate)
    }

    /**
     * Looks up each child view once per holder. Every id must exist in
     * item_vip_comment_banner_list, because the properties are non-null and a missing view makes
     * construction fail.
     */
    inner class BannerViewHolder(@NonNull view: View) : RecyclerView.ViewHolder(view) {
        var ivHead: ImageView = view.findViewById(R.id.iv_head)
        var tvName: TextView = view.findViewById(R.id.tv_name)
        var tvContent: TextView = view.findViewById(R.id.tv_content)
        var ivStar1: ImageView = view.findViewById(R.id.iv_star_1)
        var ivStar2: ImageView = view.findViewById(R.id.iv_star_2)
        var ivStar3: ImageView = view.findViewById(R.id.iv_star_3)
        var ivStar4: ImageView = view.findViewById(R.id.iv_star_4)
        var ivStar5: ImageView = view.findViewById(R.id.iv_star_5)
    }
}
