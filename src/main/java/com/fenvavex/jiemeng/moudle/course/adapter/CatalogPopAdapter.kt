/*
 * Binds course directory entries into the item_dot_content_pop row using the same numbering, title
 * and three-way indicator rules as the plain catalog row. It also swaps the row container's
 * background so that a selected entry stands out. Every branch sets the background as well as all
 * three visibilities, because a recycled row keeps whatever the previous entry set.
 */
package com.fenvavex.jiemeng.moudle.course.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.bean.CourseDirectoryBean

class CatalogPopAdapter: BaseQuickAdapter<CourseDirectoryBean, BaseViewHolder>
    ( R.layout.item_dot_content_pop) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CourseDirectoryBean) {
        val tv_num1=holder.getView<TextView>(R.id.tv_num1)
        val tv_num2=holder.getView<TextView>(R.id.tv_num2)
        val tv_num3=holder.getView<TextView>(R.id.tv_num3)
        val tv_title=holder.getView<TextView>(R.id.tv_title)
        val cb=holder.getView<CheckBox>(R.id.cb)
        val tv_studying=holder.getView<TextView>(R.id.tv_studying)
        val iv_go_to=holder.getView<ImageView>(R.id.iv_go_to)
        val cl=holder.getView<ConstraintLayout>(R.id.cl)

        tv_num3.text=" 课："
        // A selected entry gets its own background drawable and shows only the studying label;
        // both unselected branches share a second background.
        if (item.isSelected){
            iv_go_to.visibility= View.GONE
            tv_studying.visibility= View.VISIBLE
            cb.visibility= View.GONE
            cl.setBackgroundResource(R.drawable.bg_tran_cd9e5f_8dp)
        }else{
            // State 1 shows the checkbox; any other value shows the go-to arrow, with the same
            // background as this branch.
            if (item.state==1){
                iv_go_to.visibility= View.GONE
                tv_studying.visibility= View.GONE
                cb.visibility= View.VISIBLE
                cl.setBackgroundResource(R.drawable.bg_tran_1a2d2e2f_8dp)
            }else{
                iv_go_to.visibility= View.VISIBLE
                tv_studying.visibility= View.GONE
                cb.visibility= View.GONE
                cl.setBackgroundResource(R.drawable.bg_tran_1a2d2e2f_8dp)
            }
        }

        // Layout position 0 displays as 1.
        tv_num2.text="${holder.layoutPosition+1}"
        tv_title.text=item.title

    }

}
