package com.fenvavex.jiemeng.moudle.works.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R

/** Suggested copybook and writer names for the typed text. */
class AutoSearchWorksListAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }

    /** Keeps only the suggestions that contain [key], until the next answer replaces them. */
    fun filter(key: String) {
        data.retainAll { it.contains(key) }
        notifyDataSetChanged()
    }
}
