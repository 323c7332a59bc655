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
 * The live room's course banner: a null entry is an empty page, a course shows its cover, name and
 * price; tapping it opens the course ([onOpen]), its close icon folds it into the small course icon ([onFold]).
 */
class ShoppingCartLiveCourseBannerAdapter(
    val context: Context,
    datas: List<CourseInfo?>,
    private val onOpen: (CourseInfo?) -> Unit,
    private val onFold: (CourseInfo?) -> Unit,
) : BannerAdapter<CourseInfo?, ShoppingCartLiveCourseBannerAdapter.Holder>(datas) {

    class Holder(val binding: ItemShoppingCartLiveCourseBannerViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemShoppingCartLiveCourseBannerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindView(holder: Holder, item: CourseInfo?, position: Int, size: Int) {
        holder.binding.root.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        item ?: return
        holder.binding.title.text = item.course_name
        holder.binding.price.text = "￥${item.price ?: "0"}"
        ImageLoader.load(context, item.cover_url, holder.binding.image)
        holder.binding.shapeLayout.setOnClickListener { onOpen(item) }
        holder.binding.buttonImage.setOnClickListener { onOpen(item) }
        holder.binding.closeIcon.setOnClickListener { onFold(item) }
    }
}
