package com.fenvavex.jiemeng.moudle.jizi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextBean

/** Couplets to import into a jizi work: kind, author, and the two lines split at the full-width comma. */
class JiziImportTextListWithDuilianAdapter(layoutResId: Int, data: MutableList<ImportTextBean>?) :
    BaseQuickAdapter<ImportTextBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ImportTextBean) {
        val lines = item.content.split("，")
        holder.setText(R.id.tv_kind, item.title)
        holder.setText(R.id.tv_author, item.author)
        holder.setText(R.id.tv_shang_lian, lines[0])
        holder.setText(R.id.tv_xia_lian, lines.drop(1).joinToString("，"))
    }
}
