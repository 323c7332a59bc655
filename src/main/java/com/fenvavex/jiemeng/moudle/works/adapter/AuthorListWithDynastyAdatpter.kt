/*
 * A list adapter whose row layout and starting data both come from the caller; binding a row fills
 * a single text field and nothing else.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorBean

/** The writers of one dynasty, by name. */
class AuthorListWithDynastyAdatpter(layoutResId: Int, data: MutableList<AuthorBean>?) :
    BaseQuickAdapter<AuthorBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: AuthorBean) {
        // The caller's layout must hold a view with the id tv_name.
        holder.setText(R.id.tv_name, item.name)
    }
}
