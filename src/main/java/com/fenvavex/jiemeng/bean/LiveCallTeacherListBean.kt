package com.fenvavex.jiemeng.bean

/** The teachers open for a paid call, and the membership banner shown to non-members. */
data class LiveCallTeacherListBean(
    val is_vip: Boolean = false,
    val vip_img: String? = null,
    val list: List<LiveCallTeacherList>? = null,
)
