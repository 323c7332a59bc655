package com.fenvavex.jiemeng.bean

import com.google.gson.annotations.SerializedName

/** The course that explains a copybook (course/referer); course_id 0 when there is none. */
class CourseRefererBean {
    var course_id: Int = 0
    @SerializedName(value = "course_title", alternate = ["title"])
    var course_title: String = ""
    @SerializedName(value = "course_img", alternate = ["cover"])
    var course_img: String = ""
    var course_instruction: String = ""
    var referer: String = ""
    var zitie_name: String = ""
    @SerializedName(value = "zitie_author", alternate = ["author"])
    var zitie_author: String = ""
}
