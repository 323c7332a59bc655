/*
 * Binds each VipEquitBean into a layout supplied by the caller that holds tv_name, tv_desc and
 * iv_img. It works on the caller's mutable list, which the caller can refill in place and then
 * notify.
 */
package com.fenvavex.jiemeng.moudle.vip.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.vip.bean.VipEquitBean

/** The member benefits (item_vip_equity_list): icon, title, description. */
class VipEquityListAdapter(layoutResId: Int, data: MutableList<VipEquitBean>) :
    BaseQuickAdapter<VipEquitBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: VipEquitBean) {
        holder.setText(R.id.tv_name, item.title)
        // A null desc or img becomes an empty string, giving a blank description and a non-null
        // image argument.
        holder.setText(R.id.tv_desc, item.desc ?: "")
        ImageLoader.loadImage(context, item.img ?: "", holder.getView<ImageView>(R.id.iv_img))
    }
}
