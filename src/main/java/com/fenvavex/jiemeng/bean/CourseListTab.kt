package com.fenvavex.jiemeng.bean

/** A tag on a course card: 1 starting soon, 2 small class, 3 a label. */
data class CourseListTab(val type: Int = 0, val name: String? = null, val content: String? = null)
