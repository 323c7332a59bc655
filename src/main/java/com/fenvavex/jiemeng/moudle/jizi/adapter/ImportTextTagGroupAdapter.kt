/*
 * Each row is a pair of group name and tags. convert sets the title, then builds a new anonymous
 * adapter over that group's tags in a flex layout. That adapter's click hands the tag at the
 * tapped position to onTag.
 */
package com.fenvavex.jiemeng.moudle.jizi.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextTagBean
import com.google.android.flexbox.FlexboxLayoutManager

/** Groups of import-text tags: the group's name (hidden when empty) over its tags; a tapped tag goes to [onTag]. */
class ImportTextTagGroupAdapter(private val onTag: (ImportTextTagBean) -> Unit) :
    BaseQuickAdapter<Pair<String, List<ImportTextTagBean>>, BaseViewHolder>(R.layout.item_imprt_text_tag_list) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, List<ImportTextTagBean>>) {
        holder.setText(R.id.tv_title, item.first)
        holder.setGone(R.id.tv_title, item.first.isEmpty())
        // Inside this inner convert, holder and item are shadowed: item is the tag, not the pair.
        val tags = object : BaseQuickAdapter<ImportTextTagBean, BaseViewHolder>(R.layout.item_import_text_tag_sub_list, item.second.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: ImportTextTagBean) {
                holder.setText(R.id.tv_tag, item.name)
            }
        }
        // Here item is the outer pair again, captured per bind, so a recycled row always maps
        // positions to its current group's tags.
        tags.setOnItemClickListener { _, _, position -> onTag(item.second[position]) }
        holder.getView<RecyclerView>(R.id.rv_tag_list).apply {
            // The flex layout wraps tags onto new lines as the row width runs out.
            layoutManager = FlexboxLayoutManager(context)
            adapter = tags
        }
    }
}
