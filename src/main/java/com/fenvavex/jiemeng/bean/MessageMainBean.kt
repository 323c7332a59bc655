package com.fenvavex.jiemeng.bean

/** message/index: the three message categories with their unread count and latest message. */
class MessageMainBean(
    val system_msg: MessageCategory = MessageCategory(),
    val notice_msg: MessageCategory = MessageCategory(),
    val activity_msg: MessageCategory = MessageCategory()
)

class MessageCategory(val unread: String = "", val msg_info: MessageInfo = MessageInfo())

class MessageInfo(val title: String? = null, val time: String = "")
