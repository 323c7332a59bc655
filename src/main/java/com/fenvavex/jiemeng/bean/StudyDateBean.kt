package com.fenvavex.jiemeng.bean

/** study/date: one day's study; patched 1 when it was made up with points. */
class StudyDateBean(val patched: Int = 0, val duration: Int = 0, val course_num: Int = 0)
