package com.fenvavex.jiemeng.moudle.course.bean

import com.google.gson.annotations.SerializedName

/** A block of the course tab (type "1" shown as display "grid" or "slide"), or one category's courses. */
class CourseListDataBean(
    @SerializedName(value = "id", alternate = ["cate_id"]) var id: String = "",
    var type: String = "",
    var display: String = "",
    @SerializedName(value = "title", alternate = ["name"]) var title: String = "",
    var list: List<CourseBean> = listOf(),
    var total: Int = 0
)
