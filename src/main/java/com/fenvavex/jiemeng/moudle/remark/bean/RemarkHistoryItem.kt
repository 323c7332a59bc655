package com.fenvavex.jiemeng.moudle.remark.bean

import com.fenvavex.jiemeng.bean.TeacherJudge
import com.fenvavex.jiemeng.bean.UserPractice

/** One row of the review history: the practice, its review, the review audio's length in seconds and whether it plays. */
data class RemarkHistoryItem(
    val userPractice: UserPractice,
    val teacherJudge: TeacherJudge?,
    val duration: Int = 0,
    var isPlayingAudio: Boolean = false,
) {
    val audioDuration: Int get() = duration
}
