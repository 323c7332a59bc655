package com.fenvavex.jiemeng.moudle.message.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.MessageItem

/** One message a row (title, content, time; unread ones in bold); a tap hands the message to [onItemClick]. */
class MessageListAdapter(private val onItemClick: (MessageItem) -> Unit) :
    BaseQuickAdapter<MessageItem, BaseViewHolder>(R.layout.item_message_list) {

    override fun convert(holder: BaseViewHolder, item: MessageItem) {
        val title = holder.getView<TextView>(R.id.tv_title)
        title.text = item.title
        title.paint.isFakeBoldText = item.is_read == 0
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.time)
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
