package com.fenvavex.jiemeng.moudle.login.bean

/** The signed-in user as the backend answers it; [token] is sent back with later requests. */
data class UserInfoBean(
    val user_id: String = "",
    val token: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val is_visitor: String = "0"
)
