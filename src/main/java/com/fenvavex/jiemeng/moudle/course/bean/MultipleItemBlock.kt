package com.fenvavex.jiemeng.moudle.course.bean

/** The item's block, under the getter form the course adapter calls. */
fun MultipleItem.getCourseListDataBean() = courseListDataBean
