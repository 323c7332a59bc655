package com.fenvavex.jiemeng.bean

/** The IM sign-in of a live room: app credentials, the user's login token and the room's group. */
data class LiveImTokenBean(
    val app_id: String = "",
    val app_sign: String = "",
    val user_id: String = "",
    val nick_name: String? = null,
    val nonce: String = "",
    val timestamp: Long = 0,
    val role: String? = null,
    val token: String = "",
    val group_id: String = "",
)
