package com.fenvavex.jiemeng.moudle.course.bean

import com.google.gson.annotations.SerializedName

/** One video of a course's directory; state 1 is watched, isSelected marks the one playing. */
class CourseDirectoryBean(
    @SerializedName(value = "id", alternate = ["video_id"]) var id: String = "",
    var title: String = "",
    var state: Int = 0,
    var is_free: String = "0",
    @set:JvmName("selectedValue") var isSelected: Boolean = false
) {
    fun setSelected(selected: Boolean) {
        isSelected = selected
    }
}
