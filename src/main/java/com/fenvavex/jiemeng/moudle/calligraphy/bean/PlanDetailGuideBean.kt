package com.fenvavex.jiemeng.moudle.calligraphy.bean

/** The guide's customised plan: summary lines, course introductions and the course note. */
class PlanDetailGuideBean(
    val summarize: List<String> = listOf(),
    val course_intro: List<CourseIntro>? = null,
    val instruction: String? = null
) {
    class CourseIntro(
        val course_id: String = "",
        val course_name: String = "",
        val zitie_name: String = "",
        val instruction: String = "",
        val cover_url: String = ""
    )
}
