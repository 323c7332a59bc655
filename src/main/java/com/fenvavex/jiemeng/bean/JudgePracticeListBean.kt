package com.fenvavex.jiemeng.bean

/** judge/list: one page of the user's practices. */
class JudgePracticeListBean(val user_practice_list: List<UserPractice>? = null)
