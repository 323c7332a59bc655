package com.fenvavex.jiemeng.moudle.works.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.bean.CollectBean

/** The folders a collected item can be moved to; the chosen one shows the selection mark. */
class MoveCollectFileListAdapter(layoutResId: Int, data: MutableList<CollectBean>?) :
    BaseQuickAdapter<CollectBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CollectBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setImageResource(R.id.iv_imgs, R.mipmap.ic_jizi_file_tips_small)
        holder.setImageResource(R.id.iv_select_tip, R.mipmap.ic_jizi_file_selected_tips)
        holder.setVisible(R.id.iv_select_tip, item.isSelected)
    }
}
