package com.fenvavex.jiemeng.bean

/** A teacher who can take a booked hour. */
data class Teacher(
    val teacher_id: Int = 0,
    val teacher_name: String = "",
    val avatar_url: String? = null,
    val price: String? = null,
) {
    var isSelected: Boolean = false
    var trial_state: Int? = null
    var duration: Int? = null
}
