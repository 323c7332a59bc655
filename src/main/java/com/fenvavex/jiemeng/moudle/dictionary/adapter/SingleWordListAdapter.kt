/*
 * Shows one chip per searched character, using key for the text and selectd for the look.
 */
package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean

/** The characters of a multi-character search; the chosen one (selectd) is shown dark on light. */
class SingleWordListAdapter(layoutResId: Int, data: MutableList<WordBean>?) :
    BaseQuickAdapter<WordBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: WordBean) {
        holder.setText(R.id.tv_word, item.key)
        // Text and background are both set on every bind: white on #B0282C when selected,
        // otherwise #333333 on transparent, so recycled chips never keep an old state.
        holder.setTextColor(R.id.tv_word, if (item.selectd) Color.WHITE else Color.parseColor("#333333"))
        holder.setBackgroundColor(R.id.tv_word, if (item.selectd) Color.parseColor("#B0282C") else Color.TRANSPARENT)
    }
}
