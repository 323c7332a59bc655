package com.fenvavex.jiemeng.bean

/** live/teacher/courses/my: the teacher's own private courses a remark can recommend. */
class LiveTeacherCoursesMyBean(val array: List<CourseListArray>? = null)
