package com.fenvavex.jiemeng.moudle.course.bean

/** A course's directory (course/video/list). */
class CourseDirectoryDataBean(var list: List<CourseDirectoryBean> = listOf())
