package com.fenvavex.jiemeng.moudle.dictionary.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.StudyTroubleItem

/** The questions a learner can ask the teacher, one a cell. */
class AskTeacherHomeAdapter : BaseQuickAdapter<StudyTroubleItem, BaseViewHolder>(R.layout.item_ask_teacher) {

    override fun convert(holder: BaseViewHolder, item: StudyTroubleItem) {
        holder.setText(R.id.tv_question, item.txt)
    }
}
