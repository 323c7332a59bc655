/*
 * Binds one ShulunBean per row into tv_title, tv_time and tv_content; tv_time joins dynasty and
 * author with a middle dot, so an empty dynasty still leaves the dot before the author.
 */
package com.fenvavex.jiemeng.moudle.jizi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.jizi.bean.ShulunBean

/** The calligraphy-theory texts: title, dynasty·author and the text. */
class ShulunListAdapter(layoutResId: Int, data: MutableList<ShulunBean>?) :
    BaseQuickAdapter<ShulunBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ShulunBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, item.dynasty + "·" + item.author)
        holder.setText(R.id.tv_content, item.content)
    }
}
