package com.fenvavex.jiemeng.moudle.course.bean

/** A page of the user's collected courses (course/favlist). */
class CollectCourseListDataBean(var total: Int = 0, var list: List<CourseBean> = listOf())
