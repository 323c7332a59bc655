package com.fenvavex.jiemeng.moudle.course.bean

/** One image of a course's detail page. */
class ImagUrlBean(var url: String = "")
