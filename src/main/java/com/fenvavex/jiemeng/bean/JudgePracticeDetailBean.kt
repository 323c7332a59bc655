package com.fenvavex.jiemeng.bean

/** judge/detail (and one row of the review history): the practice and its teacher's review, null until reviewed. */
class JudgePracticeDetailBean(
    val user_practice: UserPractice = UserPractice(),
    val teacher_judge: TeacherJudge? = null,
) {
    // The remark screen's names for the practice it remarks; id/pid as PracticeDetailBinder sets them.
    val userId get() = user_practice.uid
    val wordId get() = user_practice.word_id
    val wordImgUrl get() = user_practice.word_img
    val studentImgUrl get() = user_practice.img_list?.firstOrNull()
    val uploadId get() = if ((teacher_judge?.id ?: 0) > 0) 0 else user_practice.id
    val uploadPid get() = teacher_judge?.id?.takeIf { it > 0 } ?: 0
}
