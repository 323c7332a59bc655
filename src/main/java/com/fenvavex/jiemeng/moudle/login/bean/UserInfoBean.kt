package com.fenvavex.jiemeng.moudle.login.bean

/** The signed-in user as the backend answers it; [token] is sent back with later requests. */
data class UserInfoBean(
    val user_id: String = "",
    val token: String = "",
    val nickname: String = "",
    var avatar: String = "",
    val phone: String = "",
    val is_visitor: String = "0",
    val is_bind_wx: String = "0",
    val login_days: String = "0",
    /** The membership, when the login answer carries it. */
    val vip: com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean? = null
)
