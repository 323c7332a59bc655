package com.fenvavex.jiemeng.bean

/** user/state: shifu is 1 when the user is a teacher. */
data class GetUserStateBean(val shifu: Int = 0, val msg: String = "", val is_teacher: Int = 0)
