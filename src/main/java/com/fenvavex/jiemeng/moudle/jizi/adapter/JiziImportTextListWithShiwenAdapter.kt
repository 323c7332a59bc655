/*
 * Binds one ImportTextBean poem per row; the caller's layout must hold tv_title, tv_author,
 * tv_content and tv_number.
 */
package com.fenvavex.jiemeng.moudle.jizi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextBean

/** Poems to import into a jizi work: title, dynasty·author, the text and its count of characters. */
class JiziImportTextListWithShiwenAdapter(layoutResId: Int, data: MutableList<ImportTextBean>?) :
    BaseQuickAdapter<ImportTextBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ImportTextBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_author, item.dynasty + "·" + item.author)
        // Each "/" in the content becomes a line break, so "床前明月光/疑是地上霜" shows as two lines.
        holder.setText(R.id.tv_content, item.content.replace("/", "\n"))
        // Counts only characters from U+4E00 to U+9FA5, so punctuation and "/" are skipped:
        // "床前明月光，疑是地上霜" gives "10字".
        holder.setText(R.id.tv_number, "${item.content.count { it in '\u4e00'..'\u9fa5' }}字")
    }
}
