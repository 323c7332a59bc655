package com.fenvavex.jiemeng.bean

/** study/config: the share of real study time shown in progress. */
data class StudyConfigBean(val real_study_percent: Int = 0)
