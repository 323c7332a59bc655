package com.fenvavex.jiemeng.bean

/** A teacher who can take a booked hour. */
data class Teacher(
    val teacher_id: Int = 0,
    val teacher_name: String = "",
    val avatar_url: String? = null,
    val price: String? = null,
    val trial_state: Int? = null,
    val duration: Int? = null,
) {
    var isSelected: Boolean = false
}
