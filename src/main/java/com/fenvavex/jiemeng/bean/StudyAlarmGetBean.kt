package com.fenvavex.jiemeng.bean

/** The daily study reminder: enable 1 on, time "HH:mm". */
class StudyAlarmGetBean(val enable: Int = 0, val time: String = "")
