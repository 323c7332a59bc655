package com.fenvavex.jiemeng.bean

/** message/list: one page of messages. */
class MessageList(val msgs: List<MessageItem>? = null)

/** is_read 1: read. */
class MessageItem(
    val id: Int = 0,
    val title: String = "",
    val content: String = "",
    val time: String = "",
    val is_read: Int = 0,
    val click_res_list: List<ClickPage>? = null
)
