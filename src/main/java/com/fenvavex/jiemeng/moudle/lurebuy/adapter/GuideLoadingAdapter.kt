/*
 * Shows title and subtitle pairs in the platform's two-line list row. setData replaces the whole
 * list and redraws every row. Binding looks up the two text views by their platform ids each time.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The rows of the "making your plan" page: what is analysed (title) and from which answers (subtitle). */
class GuideLoadingAdapter : RecyclerView.Adapter<GuideLoadingAdapter.Holder>() {
    /**
     * Owned here and filled by setData, so later changes to the caller's list do not show until
     * setData is called again.
     */
    private val items = mutableListOf<Pair<String, String>>()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Pair<String, String>>) {
        // Clearing before adding makes setData a replace, not an append. An empty list empties the
        // page.
        items.clear()
        items.addAll(data)
        // Uses a full refresh because the count and the content of items can both change in one
        // call.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = items[position].first
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = items[position].second
    }

    override fun getItemCount() = items.size
}
