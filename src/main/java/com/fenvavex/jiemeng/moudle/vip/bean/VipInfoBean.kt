package com.fenvavex.jiemeng.moudle.vip.bean

/** The user's membership (member/info): [vip_state] "1" is a member, "2" an expired one, else none. */
data class VipInfoBean(
    val nickname: String = "",
    val avatar: String = "",
    val vip_state: String = "0",
    val is_permanent: String = "0",
    val is_master_card: String = "0",
    val end_time: String = "",
    val remaining_days: String? = "",
    val login_days: Int = 0,
    val expire_time: String = ""
)
