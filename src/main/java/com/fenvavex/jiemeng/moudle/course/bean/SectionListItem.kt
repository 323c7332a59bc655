package com.fenvavex.jiemeng.moudle.course.bean

/** A chapter of a video: its start second and title; type 0 ahead, 1 playing, 2 passed. */
class SectionListItem(var sec: Int = 0, var sec_title: String = "", var type: Int = 0, var isSelected: Boolean = false, var state: Int = 0)
