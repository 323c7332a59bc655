package com.fenvavex.jiemeng.bean

import com.google.gson.annotations.SerializedName

/** A famous-copybook guide course: id, title and cover. */
class CourseFamousGuideList(
    val course_id: String = "",
    val title: String = "",
    @SerializedName(value = "cover", alternate = ["cover_url"]) val cover: String = ""
)
