package com.fenvavex.jiemeng.bean

/**
 * One reward of a study report: award_type 1 points (num), 2 badge (img, name), 3 study-reminder
 * prompt, 4 feedback form (feedback_options).
 */
class StudyReport(
    val award_type: Int = 0,
    val num: Int = 0,
    val img: String = "",
    val name: String = "",
    val feedback_options: List<FeedbackOption> = emptyList(),
)
