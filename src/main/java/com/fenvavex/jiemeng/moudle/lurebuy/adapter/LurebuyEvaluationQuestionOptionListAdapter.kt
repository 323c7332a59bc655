/*
 * Draws one answer option: its icon from item.img, its title, and a style that depends on
 * isSelected. Both branches set the same properties: fill, stroke width, stroke colour, text
 * colour, bold text and icon tint. A recycled row therefore never keeps the look of the other
 * state.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.lurebuy.bean.QuestionOptinBean
import com.fenvavex.mvvmlibrary.ext.util.dp2px

class LurebuyEvaluationQuestionOptionListAdapter(layoutResId: Int, data : MutableList<QuestionOptinBean>?)
    : BaseQuickAdapter<QuestionOptinBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: QuestionOptinBean) {
        val clBg = holder.getView<ShapeLinearLayout>(R.id.cl_bg)
        holder.setImageResource(R.id.iv_img, item.img)
        holder.setText(R.id.tv_option, item.title)

        // 选中
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvOption = holder.getView<TextView>(R.id.tv_option)
        // A selected option gets a 1dp border, bold text, and one shared colour for its text, icon
        // tint and border.
        if(item.isSelected) {
            //边框，填充颜色
            clBg.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#1a4573A3"))
                .setStrokeWidth(context.dp2px(1f))
                .setStrokeColor(Color.parseColor("#4573A3"))
                .intoBackground()

            holder.setTextColor(R.id.tv_option,Color.parseColor("#4573A3") )
            tvOption.paint.isFakeBoldText = true
            ivImg.setColorFilter(Color.parseColor("#4573A3"))
        } else {
            //边框，填充颜色
            clBg.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#0f4573A3"))
                .setStrokeWidth(context.dp2px(0f))
                .setStrokeColor(Color.parseColor("#4573A3"))
                .intoBackground()

            holder.setTextColor(R.id.tv_option, Color.parseColor("#000000"))
            // The tint and the text colour are reset to black so that a row recycled from a
            // selected option loses its highlight.
            ivImg.setColorFilter(Color.parseColor("#000000"))
            tvOption.paint.isFakeBoldText = false
        }
    }
}
