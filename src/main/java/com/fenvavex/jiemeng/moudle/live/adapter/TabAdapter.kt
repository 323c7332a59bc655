/*
 * Puts each label string into the TextView that is item_course_tag's root.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R

/** A course's labels as a row of chips. */
class TabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_tag) {

    /**
     * The cast requires item_course_tag's root view to be a TextView.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).text = item
    }
}
