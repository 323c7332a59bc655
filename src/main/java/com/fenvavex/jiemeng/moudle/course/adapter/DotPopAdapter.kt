/*
 * Binds SectionListItem rows for the popup layout item_dot_content_pop in the same way as the
 * plain dot list. The item's type selects both the visible indicator and the row background. Each
 * row shows its 1-based position and the section title.
 */
package com.fenvavex.jiemeng.moudle.course.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.bean.SectionListItem

class DotPopAdapter : BaseQuickAdapter<SectionListItem, BaseViewHolder>(R.layout.item_dot_content_pop) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SectionListItem) {
        val num1 = holder.getView<TextView>(R.id.tv_num1)
        val num2 = holder.getView<TextView>(R.id.tv_num2)
        val num3 = holder.getView<TextView>(R.id.tv_num3)
        val title = holder.getView<TextView>(R.id.tv_title)
        val check = holder.getView<CheckBox>(R.id.cb)
        val studying = holder.getView<TextView>(R.id.tv_studying)
        val go = holder.getView<ImageView>(R.id.iv_go_to)
        // The root ConstraintLayout is held as a ViewGroup because only its background is changed
        // below.
        val cl: ViewGroup = holder.getView<ConstraintLayout>(R.id.cl)


        // Type 1 (studying) gets its own background drawable. Types 0 and 2 share one background
        // and differ only in showing the arrow or the check box.
        when(item.type){
            0->{
                go.visibility = View.VISIBLE
                studying.visibility = View.GONE
                check.visibility = View.GONE
                cl.setBackgroundResource(R.drawable.bg_tran_1a2d2e2f_8dp)
            }
            1->{
                go.visibility = View.GONE
                studying.visibility = View.VISIBLE
                check.visibility = View.GONE
                cl.setBackgroundResource(R.drawable.bg_tran_cd9e5f_8dp)
            }
            2->{
                go.visibility = View.GONE
                studying.visibility = View.GONE
                check.visibility = View.VISIBLE
                cl.setBackgroundResource(R.drawable.bg_tran_1a2d2e2f_8dp)

            }
            else->{

            }
        }

        // The value is the position plus one, so layoutPosition 0 shows 1. It follows the row's
        // place in the adapter, not any field of the item.
        num2.text = (holder.layoutPosition+1).toString()
        title.text = item.sec_title

    }

}
