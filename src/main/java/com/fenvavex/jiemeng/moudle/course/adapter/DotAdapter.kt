/*
 * Binds each SectionListItem to an item_dot row in a BaseQuickAdapter list. The item's type picks
 * which one of three trailing indicators is visible. Each row also shows its 1-based position and
 * the section title.
 */
package com.fenvavex.jiemeng.moudle.course.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.bean.SectionListItem

class DotAdapter : BaseQuickAdapter<SectionListItem, BaseViewHolder>(R.layout.item_dot) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SectionListItem) {
        val num1 = holder.getView<TextView>(R.id.tv_num1)
        val num2 = holder.getView<TextView>(R.id.tv_num2)
        val num3 = holder.getView<TextView>(R.id.tv_num3)
        val title = holder.getView<TextView>(R.id.tv_title)
        val check = holder.getView<CheckBox>(R.id.cb)
        val studying = holder.getView<TextView>(R.id.tv_studying)
        val go = holder.getView<ImageView>(R.id.iv_go_to)


        // Type 0 shows the go-to arrow, type 1 the studying label and type 2 the check box. Each
        // of these cases hides the other two, so exactly one indicator is visible.
        when(item.type){
            0->{
                go.visibility = View.VISIBLE
                studying.visibility = View.GONE
                check.visibility = View.GONE
            }
            1->{
                go.visibility = View.GONE
                studying.visibility = View.VISIBLE
                check.visibility = View.GONE
            }
            2->{
                go.visibility = View.GONE
                studying.visibility = View.GONE
                check.visibility = View.VISIBLE
            }
            else->{

            }
        }

        // The number comes from layoutPosition, not from the item's data, so the third row shows 3
        // whatever its section is.
        num2.text = (holder.layoutPosition+1).toString()
        title.text = item.sec_title

    }

}
