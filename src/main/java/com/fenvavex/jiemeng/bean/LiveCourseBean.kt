/*
 * One page of live courses (page 1, size 10 by default), with the recommended, regular and
 * CourseInfo lists.
 */
package com.fenvavex.jiemeng.bean

class LiveCourseBean(
    val page: Int = 1,
    val size: Int = 10,
    val recommend: List<LiveCourse>? = null,
    val courses: List<LiveCourse>? = null,
    val list: List<CourseInfo>? = null,
)
