package com.fenvavex.jiemeng.bean

/** judge/detail (and one row of the review history): the practice and its teacher's review, null until reviewed. */
class JudgePracticeDetailBean(
    val user_practice: UserPractice = UserPractice(),
    val teacher_judge: TeacherJudge? = null,
)
