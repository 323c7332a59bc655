package com.fenvavex.jiemeng.bean

/** study/summary: days studied, the current streak, plan completion (percent) and today's seconds. */
class StudySummaryBean(
    @JvmField val learn_day_num: Int = 0,
    @JvmField val continue_day_num: Int? = null,
    @JvmField val complete_course_num: Int = 0,
    @JvmField val total_course_num: Int = 0,
    @JvmField val completion: Int = 0,
    @JvmField val today_learn_duration: Int = 0,
) {
    fun getLearn_day_num() = learn_day_num
    fun getContinue_day_num() = continue_day_num
    fun getComplete_course_num() = complete_course_num
    fun getTotal_course_num() = total_course_num
}
