package com.fenvavex.jiemeng.bean

/**
 * One reward of a study report: award_type 1 reminder prompt, 2 feedback form, 3 points (num),
 * 4 badge (img, name).
 */
class StudyReport(
    val award_type: Int = 0,
    val num: Int = 0,
    val img: String = "",
    val name: String = "",
    val feedback_options: List<FeedbackOption> = emptyList(),
)
