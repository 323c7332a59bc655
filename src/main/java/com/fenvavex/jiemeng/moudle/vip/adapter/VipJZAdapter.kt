package com.fenvavex.jiemeng.moudle.vip.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.VipJZBean

/** The recommended jizi works of the member centre (item_vip_zj_img): the work's image. */
class VipJZAdapter : BaseQuickAdapter<VipJZBean, BaseViewHolder>(R.layout.item_vip_zj_img) {
    override fun convert(holder: BaseViewHolder, item: VipJZBean) {
        ImageLoader.loadImage(context, item.img ?: "", holder.itemView as ImageView)
    }
}
