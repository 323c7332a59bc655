/*
 * Binds a sectioned list whose headers and items are both WorksVideoListSection. Each header
 * decides from handStr and number which of a title, a more arrow, a top strip and a bottom strip
 * are shown. Each item shows a name, an author line and an optional image over one of four
 * backgrounds, cycled by list position.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.bean.WorksVideoListSection

import app.image.ImageLoader

class CopywritingListAdapter : BaseSectionQuickAdapter<WorksVideoListSection, BaseViewHolder> {
    constructor(sectionHeadResId: Int, layoutResId: Int, data: MutableList<WorksVideoListSection>?) : super(sectionHeadResId, layoutResId, data) {}

    override fun convertHeader(helper: BaseViewHolder, item: WorksVideoListSection) {
        // Empty or null handStr hides all four header views. The fixed marker text shows only the
        // bottom strip. Any other text becomes the title with the more arrow and the top strip,
        // plus the bottom strip unless number is "0".
        if (!TextUtils.isEmpty(item.handStr)){
            if (item.handStr == "最后一栏"){
                helper.setGone(R.id.tv_block_tips,true)
                helper.setGone(R.id.iv_more,true)
                helper.setGone(R.id.stv_bottom,false)
                helper.setGone(R.id.stv_top,true)
            }else{
                helper.setText(R.id.tv_block_tips,item.handStr)
                helper.setGone(R.id.tv_block_tips,false)
                helper.setGone(R.id.iv_more,false)
                if (item.number =="0"){
                    helper.setGone(R.id.stv_bottom,true)
                    helper.setGone(R.id.stv_top,false)
                }else{
                    helper.setGone(R.id.stv_bottom,false)
                    helper.setGone(R.id.stv_top,false)
                }
            }

        }else{
            helper.setGone(R.id.tv_block_tips,true)
            helper.setGone(R.id.iv_more,true)
            helper.setGone(R.id.stv_bottom,true)
            helper.setGone(R.id.stv_top,true)
        }
    }

    override fun convert(helper: BaseViewHolder, item:  WorksVideoListSection) {

        // getItemPosition indexes the whole data list with headers included, so the background
        // cycle counts header rows too. Kotlin's % keeps the sign, so a negative position selects
        // no background.
        var ivBg: RoundedImageView = helper.getView(R.id.riv_bg)
        var ivImg:ImageView = helper.getView(R.id.iv_img)

        // cycle through four backgrounds by position
        when(getItemPosition(item)%4){
            0 -> {
                ivBg.setImageResource(R.mipmap.ic_dictionary_copywriting_item_bg_0)
            }
            1 -> {
                ivBg.setImageResource(R.mipmap.ic_dictionary_copywriting_item_bg_1)
            }
            2 -> {
                ivBg.setImageResource(R.mipmap.ic_dictionary_copywriting_item_bg_2)

            }
            3 -> {
                ivBg.setImageResource(R.mipmap.ic_dictionary_copywriting_item_bg_3)

            }
        }

        helper.setText(R.id.tv_name,item.itemBean?.data?.name)
        // A null author is concatenated after the label as the text null.
        helper.setText(R.id.tv_author,"作者："+item?.itemBean?.data?.author)
        item?.itemBean?.data?.copy_img?.let {
            ImageLoader.loadImage(context,it,ivImg)
        }

    }
}
