package com.fenvavex.jiemeng.widget.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/** The lesson page's banner of users' reviewed practice (the video's judge_list), one entry a page. */
class UserPracticeBannerAdapter(var context: Context, datas: List<Any>) :
    BannerAdapter<Any, UserPracticeBannerAdapter.BannerViewHolder>(datas) {

    class BannerViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val textView = TextView(context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(Color.DKGRAY)
        textView.maxLines = 2
        return BannerViewHolder(textView)
    }

    /** An entry arrives as a JSON object (a map): its values are shown in order. */
    override fun onBindView(holder: BannerViewHolder, data: Any?, position: Int, size: Int) {
        holder.textView.text = when (data) {
            is Map<*, *> -> data.values.filterNotNull().joinToString("  ")
            null -> ""
            else -> data.toString()
        }
    }
}
