package com.fenvavex.jiemeng.moudle.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.ImUserInfo
import com.fenvavex.jiemeng.bean.LMBean
import com.fenvavex.jiemeng.utils.InteractionMsgManager

/** Co-host requests of a live room: the connect icon accepts the row's user, a long press on the row turns it down. */
class LiveHeadAdapter(private val onConnect: (LMBean) -> Unit, private val onCancel: (LMBean) -> Unit) :
    BaseQuickAdapter<ImUserInfo, BaseViewHolder>(R.layout.item_live_head) {

    override fun convert(holder: BaseViewHolder, item: ImUserInfo) {
        val name = InteractionMsgManager.instance.parseNickFromUserExtension(item.userExtension)
            ?.takeIf { it.isNotBlank() } ?: item.userId
        holder.setText(R.id.tv_name, name)
        holder.setText(R.id.stv_head, name.take(1))
        val lm = LMBean(item.userId, name)
        holder.getView<android.view.View>(R.id.iv_connect).setOnClickListener { onConnect(lm) }
        holder.itemView.setOnLongClickListener { onCancel(lm); true }
    }
}
