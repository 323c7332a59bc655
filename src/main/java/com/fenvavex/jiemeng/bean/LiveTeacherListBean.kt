package com.fenvavex.jiemeng.bean

class LiveTeacherListBean(
    val page: Int = 1,
    val list: List<LiveTeacherList>? = null,
)
