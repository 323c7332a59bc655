/*
 * Holds the courses of course/list as CourseListArray entries; array defaults to null.
 */
package com.fenvavex.jiemeng.bean

class CourseListBean(
    val array: List<CourseListArray>? = null,
)
