package com.fenvavex.jiemeng.bean

/** One student who joined a mini class: avatar, nickname and the join time in seconds. */
data class EntryUsersItem(
    val avatar: String? = null,
    val nick_name: String? = null,
    val entry_time: Long = 0,
)
