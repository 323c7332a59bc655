package com.fenvavex.jiemeng.moudle.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R

/** The membership's introduction pictures (item_vip_introduce_img), one drawable resource a row. */
class VipIntroduceImgAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_vip_introduce_img) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.iv, item)
    }
}
