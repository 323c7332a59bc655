/*
 * Fills each banner page from a TeacherInfoBean. onCreateHolder sets up each page once, with a
 * horizontal honor list backed by its own HonorForCallAdapter; onBindView then only sets texts and
 * hands that adapter the teacher's honors, so recycled pages reuse the list instead of building a
 * new one.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.TeacherInfoBean
import com.fenvavex.jiemeng.databinding.LayoutBannerTeacherInfoBinding
import com.youth.banner.adapter.BannerAdapter

/** One teacher a page (layout_banner_teacher_info): head, name, teaching years, students served, praise rate, organization and honors. */
class TeacherInfoBannerAdapter(private val context: Context, datas: List<TeacherInfoBean>) :
    BannerAdapter<TeacherInfoBean, TeacherInfoBannerAdapter.Holder>(datas) {

    class Holder(val binding: LayoutBannerTeacherInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = LayoutBannerTeacherInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        /**
         * Overrides the inflated params so the page fills the banner in both directions.
         */
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.honorList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.honorList.adapter = HonorForCallAdapter()
        return Holder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: Holder, data: TeacherInfoBean, position: Int, size: Int) {
        holder.binding.run {
            // A null or empty url shows the default head drawable instead of loading an image.
            if (data.avatar_url.isNullOrEmpty()) logoView.setDrawable(R.mipmap.ic_my_default_head_tips) else logoView.setUrlImage(data.avatar_url)
            nameText.text = data.teacher_name
            info1Text.text = data.career_year
            info2Text.text = data.served_count.toString()
            info3Text.text = data.positive_rate
            // A null organization still shows the label, with nothing after the colon.
            fromText.text = "所属机构 : ${data.organization ?: ""}"
            // Null honors count as an empty list: the title and list are hidden, yet the empty
            // list is still set so a recycled page drops the previous teacher's honors.
            val honors = data.honors.orEmpty()
            honorText.visibility = if (honors.isEmpty()) View.GONE else View.VISIBLE
            honorList.visibility = if (honors.isEmpty()) View.GONE else View.VISIBLE
            (honorList.adapter as HonorForCallAdapter).setList(honors)
        }
    }
}
