/*
 * Binds collection grid cards for two kinds of entries: type "1" shows a folder panel with a title
 * and an optional count badge, and type "2" hides that panel and shows a cover image with a name.
 * Card size is recomputed from the screen width on every bind so that two cards fit per row. The
 * edit flag is read on each bind to overlay a mask and a tick, which is selected or unselected
 * according to the item's isSelected.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.graphics.Color
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.bean.CollectBean
import com.fenvavex.jiemeng.utils.DisplayUtil
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth

import app.image.ImageLoader

class CollectListAdapter :BaseQuickAdapter<CollectBean, BaseViewHolder>{
    /**
     * Backing field for isEdit. The setter triggers no refresh, so rows that are already bound
     * only show the new mode after the list rebinds them.
     */
    private var edit = false
    var isEdit:Boolean
        get() {
            return edit
        }
        set(value){
            edit = value
        }

    constructor(layoutResId: Int, data: MutableList<CollectBean>?) : super(layoutResId, data) {}
    override fun convert(helper: BaseViewHolder, item: CollectBean) {
        // item width: half of the screen width minus 36dp
        var wd = (getScreenWidth(context)  - DisplayUtil.dip2px(context,36f))/2

        val clContent:ConstraintLayout = helper.getView(R.id.cl_content)
        clContent.layoutParams.width = wd
        // Card height is 0.77 of the width. On a 1080px screen at density 3, the width is (1080 -
        // 108) / 2 = 486 and the height is 374.22, truncated to 374.
        clContent.layoutParams.height = (wd*0.77f).toInt()
        when(item.type){
            "1" -> {//合集
                helper.setVisible(R.id.cl_file,true)
                helper.setTextColor(R.id.tv_file_name, Color.parseColor("#43484E"))
                // The count badge is gone for "0", null or empty and shown otherwise. The text is
                // still set even when the badge is hidden.
                if (item.count =="0"){
                    helper.setGone(R.id.tv_number,true)
                }else{
                    if (item.count.isNullOrEmpty()){
                        helper.setGone(R.id.tv_number,true)
                    }else{
                        helper.setGone(R.id.tv_number,false)
                    }
                }
                helper.setText(R.id.tv_number,item.count)
                helper.setText(R.id.tv_file_name,item.title)
            }
            "2" -> {//作品
                helper.setVisible(R.id.cl_file,false)

                var ivImg:ImageView = helper.getView(R.id.iv_img)

                ivImg.layoutParams.width = wd
                // The cover height is 0.562 of the card width, so 486 × 0.562 = 273.1, truncated
                // to 273.
                ivImg.layoutParams.height = (wd *0.562  ).toInt()
                ImageLoader.loadImage(context, item.cover_url,ivImg)
                helper.setTextColor(R.id.tv_name, Color.parseColor("#43484E"))

                helper.setGone(R.id.tv_number,true)
                helper.setText(R.id.tv_name,item.title)


            }

        }

        if (edit){
            helper.setVisible(R.id.v_mask,true)
            helper.setVisible(R.id.iv_select_tip,true)
            if (item.isSelected){
                helper.setImageResource(R.id.iv_select_tip,R.mipmap.ic_jizi_item_selected_tips)
            }else{
                helper.setImageResource(R.id.iv_select_tip,R.mipmap.ic_jizi_item_no_selected_tips)
            }

        }else{
            helper.setVisible(R.id.v_mask,false)
            helper.setVisible(R.id.iv_select_tip,false)
        }


    }
}
