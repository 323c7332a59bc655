package com.fenvavex.jiemeng.moudle.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.jiemeng.databinding.ItemShoppingCartLiveCourseBannerViewBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * The live room's recommended-course cards; a null entry is an empty card. Tapping a card hands its course to
 * onCardClick, its close icon to onClose.
 */
class ShoppingCartLiveCourseBannerAdapter(
    val context: Context,
    datas: List<CourseInfo?>,
    private val onCardClick: (CourseInfo?) -> Unit,
    private val onClose: (CourseInfo?) -> Unit,
) : BannerAdapter<CourseInfo?, ShoppingCartLiveCourseBannerAdapter.Holder>(datas.toMutableList()) {

    class Holder(val binding: ItemShoppingCartLiveCourseBannerViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemShoppingCartLiveCourseBannerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Holder(binding)
    }

    override fun onBindView(holder: Holder, data: CourseInfo?, position: Int, size: Int) {
        holder.binding.root.visibility = if (data == null) View.INVISIBLE else View.VISIBLE
        if (data == null) return
        holder.binding.title.text = data.course_name
        holder.binding.price.text = data.price
        ImageLoader.loadImage(holder.binding.image, data.cover_url)
        holder.binding.shapeLayout.setOnClickListener { onCardClick(data) }
        holder.binding.closeIcon.setOnClickListener { onClose(data) }
    }
}
