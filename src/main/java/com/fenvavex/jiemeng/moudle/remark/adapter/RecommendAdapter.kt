/*
 * Shows a list of course titles where each row's remove control only reports its position to the
 * constructor callback, leaving the caller to decide and then call removeRecommend. The add
 * methods place new entries at the top and rebuild the whole list through setList.
 */
package com.fenvavex.jiemeng.moudle.remark.adapter

import android.os.Build
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseListArray

/**
 * 推荐数据适配器
 */
class RecommendAdapter(private val onRemoveClick: (position: Int) -> Unit) :
    BaseQuickAdapter<CourseListArray, BaseViewHolder>(R.layout.item_recommend_data) {
    
    init {
        addChildClickViewIds(R.id.tv_remove_recommend)
    }
    
    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(holder: BaseViewHolder, item: CourseListArray) {
        holder.setText(R.id.tv_title, item.title)
        holder.getView<TextView>(R.id.tv_remove_recommend).setOnClickListener {
            // The position is read when the click happens rather than when the row is bound, so it
            // stays correct after rows above have been added or removed.
            onRemoveClick(holder.layoutPosition)
        }
    }
    
    /**
     * 添加推荐数据
     */
    fun addRecommend(item: CourseListArray) {
        // Works on a copy, so the adapter's own list is untouched until the new list is handed to
        // setList.
        val list = data.toMutableList()
        list.add(0, item) // 添加到列表开头
        setList(list)
    }
    
    /**
     * 批量添加推荐数据
     */
    fun addRecommends(items: List<CourseListArray>) {
        val list = data.toMutableList()
        // Keeps the batch in its given order ahead of existing rows, e.g. existing [C] plus items
        // [A, B] gives [A, B, C].
        list.addAll(0, items)
        setList(list)
    }
    
    /**
     * 移除推荐数据
     */
    fun removeRecommend(position: Int) {
        // Out-of-range positions are ignored, including -1, which RecyclerView reports for a
        // holder no longer laid out.
        if (position in data.indices) {
            removeAt(position)
        }
    }
    
    /**
     * 清空所有推荐数据
     */
    fun clearRecommends() {
        setList(ArrayList())
    }
    
    /**
     * 获取推荐数据数量
     */
    fun getRecommendCount(): Int {
        return data.size
    }
    
    /**
     * 获取所有推荐数据
     */
    fun getRecommends(): List<CourseListArray> {
        // Returns a copy, so callers cannot change the adapter's list behind its back.
        return data.toList()
    }
}
