package com.fenvavex.jiemeng.moudle.live.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R

/** A teacher's honours as a row of chips, one text each (teacher cards). */
open class HonorAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_detail_tag) {

    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).text = item
    }
}

/** The teacher page's honour list. */
class TeacherHonorAdapter : HonorAdapter()

/** The honour list of the teacher chosen on the call-payment page. */
class HonorForCallAdapter : HonorAdapter()
