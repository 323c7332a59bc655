/*
 * Binds each DayPlanVideoBean to an item_home_preface row: the card corners are rounded, and the
 * badge, title and go-to arrow are styled for one of three states (completed, currently being
 * learned, or neither). Then the title, a step label built from the row position, and the square
 * image are filled in.
 */
package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.my.bean.DayPlanVideoBean
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.mvvmlibrary.ext.util.dp
import base.core.util.ext.view.setCornerRadius
import app.image.ImageLoader

class PrefaceAdapter : BaseQuickAdapter<DayPlanVideoBean, BaseViewHolder>(R.layout.item_home_preface)  {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DayPlanVideoBean) {
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        val stvTop = holder.getView<SuperTextView>(R.id.stv_top)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val ivGoto = holder.getView<ImageView>(R.id.iv_go_to)
        val iv = holder.getView<ImageView>(R.id.iv)
        cl.setCornerRadius(8.dp)
        // The completed flag is checked first, so it wins over is_now_learn. Both flags count only
        // when they equal the string "1"; any other value, null included, falls through. Each
        // branch sets the badge colour, badge icon, title colour and arrow visibility, so a
        // recycled row keeps nothing from the item it showed before.
        if (item.is_complete == "1") {
            stvTop.setSolid(Color.parseColor("#662D2E2F"))
            stvTop.setDrawable(R.mipmap.ic_preface_selected)
            tvTitle.setTextColor(Color.parseColor("#000000"))
            ivGoto.visibility = View.GONE
        }else if (item.is_now_learn == "1"){
            stvTop.setSolid(Color.parseColor("#CD9E5F"))
            stvTop.setDrawable(R.mipmap.ic_preface_unselect)
            tvTitle.setTextColor(Color.parseColor("#AA7431"))
            ivGoto.visibility = View.VISIBLE
        }else{
            stvTop.setSolid(Color.parseColor("#CD9E5F"))
            stvTop.setDrawable(R.mipmap.ic_preface_unselect)
            tvTitle.setTextColor(Color.parseColor("#000000"))
            ivGoto.visibility = View.GONE
        }
        tvTitle.text = item.video_title
        // The step number comes from the row's layout position, not from the item. The first row
        // passes 1 to convertToChineseNumber and becomes "第…步".
        stvTop.text = "第" +  MyToolUtils.convertToChineseNumber(holder.layoutPosition+1) +  "步"
        ImageLoader.load(context,item.img_square,iv)
    }
}
