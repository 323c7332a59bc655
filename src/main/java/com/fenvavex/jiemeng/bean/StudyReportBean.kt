package com.fenvavex.jiemeng.bean

/** The rewards a study report earns, shown one after another. */
class StudyReportBean(val list: List<StudyReport> = emptyList())
