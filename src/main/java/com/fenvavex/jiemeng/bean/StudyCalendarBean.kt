package com.fenvavex.jiemeng.bean

/** study/calendar: the month's days; state 1 studied, 2 missed and open to a make-up. */
class StudyCalendarBean(val array: List<StudyCalendarDay>? = null)

class StudyCalendarDay(val date: String = "", val state: Int = 0)
