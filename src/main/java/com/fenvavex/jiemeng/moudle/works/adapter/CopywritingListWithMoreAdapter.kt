/*
 * Binds a flat grid of BlockInfoList entries, sizing each card from the screen width on every bind
 * so two fit per row. The background is square and the image over it is 0.56 of that width high,
 * and the backgrounds cycle through four images by position.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth

import app.image.ImageLoader

class CopywritingListWithMoreAdapter :BaseQuickAdapter<BlockInfoList, BaseViewHolder>{
    private var edit = false
    var isEdit:Boolean
        get() {
            return edit
        }
        set(value){
            edit = value
        }

    constructor(layoutResId: Int, data: MutableList<BlockInfoList>?) : super(layoutResId, data) {}

    override fun convert(helper: BaseViewHolder, item: BlockInfoList) {

        var ivBg: RoundedImageView = helper.getView(R.id.riv_bg)
        var ivImg:ImageView = helper.getView(R.id.iv_img)

        // item width: half of the screen width minus 36dp
        ivBg.layoutParams.width = ((getScreenWidth(context) -  dp2px(context,36f))/2f).toInt()
        // Height equals width, making the background square: 486 by 486 on a 1080px screen at
        // density 3.
        ivBg.layoutParams.height = ((getScreenWidth(context) - dp2px(context,36f))/2f ).toInt()

        ivImg.layoutParams.width = ((getScreenWidth(context) -  dp2px(context,36f))/2f).toInt()
        // Image height is 0.56 of the card width, so 486 × 0.56 = 272.16, truncated to 272.
        ivImg.layoutParams.height = (((getScreenWidth(context) - dp2px(context,36f))/2 ) *0.56).toInt()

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
        helper.setText(R.id.tv_name,item.data?.name)
        helper.setText(R.id.tv_author,"作者："+item.data?.author)
        // The image is loaded only when copy_img is non-null; otherwise the view keeps whatever
        // the recycled holder last showed.
        item?.data?.copy_img?.let {
            ImageLoader.loadImage(context,it,ivImg)
        }


    }
}
