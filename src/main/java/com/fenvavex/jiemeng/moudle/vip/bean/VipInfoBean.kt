package com.fenvavex.jiemeng.moudle.vip.bean

/** The user's membership: [vip_state] "1" is a member, "2" an expired one, else none. */
data class VipInfoBean(val vip_state: String = "0", val expire_time: String = "")
