/*
 * Binds author names into the drag layout's item views: tv_name shows the name and getData reads
 * that text back, so a missing view yields the string "null".
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.view.View
import android.widget.ImageView
import com.heaven7.android.dragflowlayout.DragAdapter
import com.hjq.shape.view.ShapeTextView
import com.fenvavex.jiemeng.R
import lib.ext.view.setCloseVisible

class AuthorTagAdapter : DragAdapter<String>() {
    override fun getData(itemView: View?): String {
        return itemView?.findViewById<ShapeTextView>(R.id.tv_name)?.text
            .toString()
    }

    override fun onBindData(itemView: View?, dragState: Int, data: String?) {
        itemView?.findViewById<ShapeTextView>(R.id.tv_name)?.text = data
        // Drag state 1 hides the close icon; every other state shows it.
        when (dragState) {
            1 -> {
                itemView?.findViewById<ImageView>(R.id.iv_close)?.setCloseVisible(false)
            }
            else -> {
                itemView?.findViewById<ImageView>(R.id.iv_close)?.setCloseVisible(true)
            }
        }
    }

    override fun getItemLayoutId() = R.layout.item_my_collect_author_list
}
