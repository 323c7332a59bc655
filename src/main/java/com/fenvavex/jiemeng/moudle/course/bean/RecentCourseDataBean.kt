package com.fenvavex.jiemeng.moudle.course.bean

/** course/user/query: the courses the user has watched, each with the video last seen. */
class RecentCourseDataBean(val list: List<RecentCourse> = emptyList()) {
    class RecentCourse(val course_id: String = "", val title: String = "", val last_video_id: String = "")
}
