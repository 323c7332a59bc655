/*
 * Fills each grid cell of a guide question with a GuideQaOption's text, the first description
 * image and rounded corners. The option's isSelected value drives both the selected view state and
 * the text background colour.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter.version421

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import base.common.core.ext.view.setRoundCorner
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.GuideQaOption
import com.fenvavex.mvvmlibrary.ext.util.dp2px

class GuideGridAdapter : BaseQuickAdapter<GuideQaOption, BaseViewHolder>(R.layout.item_guide_ui_type2){
    override fun convert(holder: BaseViewHolder, item: GuideQaOption) {
        with(holder){
            val tv=getView<TextView>(R.id.tv)
            val iv=getView<ImageView>(R.id.iv)
            val cl=getView<ConstraintLayout>(R.id.cl)
            val clOut=getView<ConstraintLayout>(R.id.cl_out)
            // Both layouts are rounded to 8dp on every bind, so reused cells keep the same shape.
            cl.setRoundCorner(8.dp2px())
            clOut.setRoundCorner(8.dp2px())
            tv.text=item.option
            tv.isSelected=item.isSelected
            // The selected state is copied onto the text and the inner layout, so state-dependent
            // styling in the layout follows the option.
            cl.isSelected=item.isSelected
            // Shows the first description image, or nothing when none is given
            ImageLoader.loadImage(context, item.desc_data?.getOrNull(0)?.img ?: "",iv)
            // Both branches set a colour, so a reused cell never keeps the previous option's
            // highlight.
            if (item.isSelected){
                tv.setBackgroundColor(Color.parseColor("#EFD7B2"))
            }else{
                tv.setBackgroundColor(Color.parseColor("#F6F7F9"))
            }
        }
    }
}
