/*
 * Binds writer rows from AuthorBean: the name, the glyph count text num, and a colour chosen by
 * selected.
 */
package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorBean

/** The writers of the search results with their glyph counts; the selected writer is highlighted. */
class SearchResultAuthorListAdapter(layoutResId: Int, data: MutableList<AuthorBean>?) :
    BaseQuickAdapter<AuthorBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: AuthorBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_number, item.num)
        // Selected writers are red #B0282C and all others are #333333; the colour is set on every
        // bind, so a recycled row keeps no old highlight.
        holder.setTextColor(R.id.tv_name, if (item.selected) Color.parseColor("#B0282C") else Color.parseColor("#333333"))
    }
}
