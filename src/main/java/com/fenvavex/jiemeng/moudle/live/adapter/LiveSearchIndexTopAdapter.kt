/*
 * Renders search-page sections, each with a title and a flow layout of tags built from the item's
 * list. Choosing a tag logs an analytics event with the section title and tag, then passes the tag
 * text to the constructor callback. Only the section titled with the history label shows a delete
 * icon, which removes that section and resets the cached search data.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import base.common.app.live.search.adapter.SearchTagAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.LiveSearchIndexTopBean
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import com.zhy.view.flowlayout.TagFlowLayout

class LiveSearchIndexTopAdapter(private val callback: (String) -> Unit) :
    BaseQuickAdapter<LiveSearchIndexTopBean, BaseViewHolder>(R.layout.item_no_search_top_data) {


    override fun convert(holder: BaseViewHolder, item: LiveSearchIndexTopBean) {
        holder.getView<TextView>(R.id.tv_title).text = item.title
        val ivDel = holder.getView<ImageView>(R.id.iv_del)
        ivDel.visibility = if (item.title == "历史记录") View.VISIBLE else View.GONE

        val flowLayout: TagFlowLayout = holder.getView(R.id.flow_layout)
        val searchTagAdapter = SearchTagAdapter(context, item.list)
        flowLayout.adapter = searchTagAdapter
        flowLayout.setOnSelectListener {
            // Selection arrives as a set of positions; an empty set returns early, and otherwise
            // only the first position is used to look up the tag.
            val position = it.firstOrNull() ?: return@setOnSelectListener
            val searchName = searchTagAdapter.tags[position]
            SensorDataUpEventUitlis.upPageLiveCourseSearchEvent(item.title, searchName)
            callback(searchName)
        }

        // layoutPosition is read when the click happens, not at bind time; the rows after it shift
        // up by one, so the range notify refreshes all of them.
        clickNoRepeat(ivDel) {
            notifyItemRemoved(holder.layoutPosition)
            data.removeAt(holder.layoutPosition)
            notifyItemRangeChanged(holder.layoutPosition, data.size - holder.layoutPosition)
            CacheUtil.setSearchData("")
        }
    }
}
