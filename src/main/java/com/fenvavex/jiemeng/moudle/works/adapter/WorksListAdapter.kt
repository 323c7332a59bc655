/*
 * Binds a sectioned list of works in which each item's itemBean.type picks which text fields are
 * filled. Author entries show dynasty and name, zitie and zuopin show name and author, and gallery
 * shows only a title. Every handled type loads cover_url into the image and blanks the text fields
 * it does not use. Headers follow the same visibility rules as the copywriting list's headers.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.bean.WorksListSection

import app.image.ImageLoader

class WorksListAdapter : BaseSectionQuickAdapter<WorksListSection, BaseViewHolder> {

    constructor(sectionHeadResId: Int, layoutResId: Int, data: MutableList<WorksListSection>?) : super(sectionHeadResId, layoutResId, data) {}

    override fun convert(helper: BaseViewHolder, item: WorksListSection) {


        var ivImg:ImageView = helper.getView(R.id.iv_img)

        var itemBean = item.itemBean
        // A null itemBean, or a type outside the four handled strings, sets nothing, so the
        // recycled holder keeps its previous texts and image.
        itemBean?.apply {
            when(this.type){
                "author"->{
                    helper.setText(R.id.tv_name, this.data.dynasty+"·"+this.data.name)
                    // Unused fields are set to empty text so that a row recycled from another type
                    // shows no stale title or author.
                    helper.setText(R.id.tv_title,"")
                    helper.setText(R.id.tv_author,"")

                    ImageLoader.loadImage(context, this.data.cover_url,ivImg)
                }
                "zitie","zuopin"->{
                    helper.setText(R.id.tv_name,this.data.name)

                    ImageLoader.loadImage(context, this.data.cover_url,ivImg)
                    helper.setText(R.id.tv_title,"")
                    // A null or empty author clears the field rather than keeping the recycled
                    // value.
                    if (!TextUtils.isEmpty(this.data.author)){
                        helper.setText(R.id.tv_author,this.data.author)
                    }else{
                        helper.setText(R.id.tv_author,"")
                    }
                }
                "gallery"->{
                    helper.setText(R.id.tv_title,this.data.title)
                    helper.setText(R.id.tv_name,"")
                    helper.setText(R.id.tv_author,"")

                    ImageLoader.loadImage(context, this.data.cover_url,ivImg)
                }
            }
        }

    }
    override fun convertHeader(helper: BaseViewHolder, item: WorksListSection) {
        // Empty handStr hides every header view, and the marker text shows only the bottom strip.
        // Any other text shows the title and arrow with the top strip, adding the bottom strip
        // unless number is "0".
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

}
