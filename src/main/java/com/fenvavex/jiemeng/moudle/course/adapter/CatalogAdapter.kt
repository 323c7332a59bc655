/*
 * Binds each course directory entry into an item_dot row. The row is numbered from its list
 * position, shows the entry title, and shows one of three trailing indicators chosen from the
 * entry's selected flag and state. Nothing is kept between binds, so every call sets all three
 * visibilities again.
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
import com.fenvavex.jiemeng.moudle.course.bean.CourseDirectoryBean

class CatalogAdapter:BaseQuickAdapter<CourseDirectoryBean, BaseViewHolder>
    ( R.layout.item_dot) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CourseDirectoryBean) {
        val tv_num1=holder.getView<TextView>(R.id.tv_num1)
        val tv_num2=holder.getView<TextView>(R.id.tv_num2)
        val tv_num3=holder.getView<TextView>(R.id.tv_num3)
        val tv_title=holder.getView<TextView>(R.id.tv_title)
        val cb=holder.getView<CheckBox>(R.id.cb)
        val tv_studying=holder.getView<TextView>(R.id.tv_studying)
        val iv_go_to=holder.getView<ImageView>(R.id.iv_go_to)

        tv_num3.text=" 课："
        // Selected takes priority over state: a selected entry shows only the studying label,
        // whatever its state value is.
        if (item.isSelected){
            iv_go_to.visibility= View.GONE
            tv_studying.visibility= View.VISIBLE
            cb.visibility= View.GONE
        }else{
            // An unselected entry with state 1 shows the checkbox; any other state value shows the
            // go-to arrow instead.
            if (item.state==1){
                iv_go_to.visibility= View.GONE
                tv_studying.visibility= View.GONE
                cb.visibility= View.VISIBLE
            }else{
                iv_go_to.visibility= View.VISIBLE
                tv_studying.visibility= View.GONE
                cb.visibility= View.GONE
            }
        }

        // Numbering is one-based from the layout position, so the row at position 0 displays 1.
        tv_num2.text="${holder.layoutPosition+1}"
        tv_title.text=item.title

    }

}
