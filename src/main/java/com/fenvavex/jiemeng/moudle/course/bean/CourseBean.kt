package com.fenvavex.jiemeng.moudle.course.bean

import com.google.gson.annotations.SerializedName

/** One course: its card in the lists and collections, and its detail page (course/query). */
class CourseBean(
    @SerializedName(value = "course_id", alternate = ["id"]) var course_id: String = "",
    @SerializedName(value = "title", alternate = ["course_title"]) var title: String = "",
    @SerializedName(value = "video_id", alternate = ["last_video_id"]) var video_id: String = "",
    @SerializedName(value = "cover_url", alternate = ["cover"]) var cover_url: String = "",
    var is_vip: String = "0",
    var teacher_session_uid: Int? = 0,
    var details: List<ImagUrlBean> = listOf()
) {
    val id get() = course_id
    val course_title get() = title
}
