package com.fenvavex.jiemeng.bean

import com.fenvavex.jiemeng.moudle.my.bean.Word

/** One uploaded practice in judge/list: a free practice (alias_type 1) or a lesson's homework, with its review state. */
data class UserPractice(
    val id: Int = 0,
    val alias_id: Int = 0,
    val tab_id: Int = 0,
    val alias_name: String = "",
    val alias_type: Int = 0,
    val uid: String = "",
    var avatar: String = "",
    val content: String? = null,
    val ctime: Long = 0,
    val cancel_deadline: Long = 0,
    val img_list: List<String>? = null,
    var invite: Int = 0,
    val judge_id: Int = 0,
    val judge_notify: Int = 0,
    val judge_state: Int = 0,
    val read: Int = 0,
    val name: String = "",
    val teacher_avatar: String = "",
    val teacher_name: String = "",
    val plan_id: Int = 0,
    val plan_day_id: Int = 0,
    val day_detail_id: Int = 0,
    val course_id: Int = 0,
    val course_video_id: Int = 0,
    val minimum_percent: Int = 0,
    val words: List<Word>? = null,
    val word_id: String = "",
    val word_img: String = "",
    val word_video_id: String = "",
    val user_has_judge_history: Int = 0,
)
