package com.fenvavex.jiemeng.moudle.jizi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean

/**
 * The move targets of the jizi move panel: the create-folder row, the home row and the folders;
 * the picked target (isSelected) shows the selected mark.
 */
class MoveFileListAdapter(layoutResId: Int, data: MutableList<JiziBean>?) :
    BaseQuickAdapter<JiziBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: JiziBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setImageResource(R.id.iv_imgs, when (item.title) {
            JiziBean.CREATE_FILE_STR -> R.mipmap.ic_jizi_add
            JiziBean.HOME_STR -> R.mipmap.ic_jizi_home_tip
            else -> R.mipmap.ic_jizi_file_tips_small
        })
        holder.setImageResource(R.id.iv_select_tip, R.mipmap.ic_jizi_file_selected_tips)
        holder.setVisible(R.id.iv_select_tip, item.isSelected)
    }
}
