package com.fenvavex.jiemeng.bean

/** A teacher's live courses. */
data class CourseInfoListBean(val list: List<CourseInfo>? = null)
