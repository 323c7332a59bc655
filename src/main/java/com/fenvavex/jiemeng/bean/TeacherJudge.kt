package com.fenvavex.jiemeng.bean

/** A teacher's review of a practice: text (judge) or audio, images, recommended courses and live courses. */
class TeacherJudge(
    val id: Int = 0,
    val teacher_id: Int = 0,
    val teacher_name: String? = null,
    val teacher_avatar: String? = null,
    val ctime: Long = 0,
    val judge: String? = null,
    val audio: String = "",
    val img_list: List<String>? = null,
    val recommend: List<RecommendCourse>? = null,
    val live_course: LiveCourses? = null,
) {
    class LiveCourses(val courses: List<LiveCourse>? = null)
}
