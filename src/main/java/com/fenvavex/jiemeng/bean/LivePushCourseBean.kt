package com.fenvavex.jiemeng.bean

/** A course the teacher pushes into a live room. */
data class LivePushCourseBean(val course_id: Int? = null, val term_id: Int? = null)
