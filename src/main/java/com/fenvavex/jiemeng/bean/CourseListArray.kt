package com.fenvavex.jiemeng.bean

/** One course of course/list, as the remark screen recommends it. */
class CourseListArray(
    var id: Int = 0,
    var title: String = "",
)
