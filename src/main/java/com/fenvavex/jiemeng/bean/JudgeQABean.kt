package com.fenvavex.jiemeng.bean

/** judge/qa: a student's profile questions and answers, for the reviewing teacher. */
class JudgeQABean(
    val qa_list: List<Qa> = emptyList(),
)
