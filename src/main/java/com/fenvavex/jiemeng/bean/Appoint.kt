package com.fenvavex.jiemeng.bean

/** One booked live session (one-to-one, or mini class when mini_type is 1); times are in seconds. */
data class Appoint(
    val appoint_id: Int = 0,
    val teacher_id: Int = 0,
    val series: Int = 0,
    val order_code: String = "",
    var is_teacher: Boolean = false,
    val mini_type: Int = 0,
    val status: Int = 0,
    val stream_state: Int = 0,
    val start_time: Long = 0,
    val end_time: Long = 0,
    val course_title: String? = null,
    val course_pic: String? = null,
    val playback_link: String? = null,
    val teacher_name: String? = null,
    val teacher_avatar: String? = null,
    val audience_name: String? = null,
    val audience_avatar: String? = null,
    val to_uid: String? = null,
    val theme_message: String? = null,
    val receive_data_entrance: ReceiveDataEntrance? = null,
    val signup_button_config: SignupButtonConfig? = null,
)
