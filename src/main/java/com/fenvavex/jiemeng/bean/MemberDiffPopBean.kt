package com.fenvavex.jiemeng.bean

/** member/diff/pop: the text of the membership-change popup, empty when there is none. */
data class MemberDiffPopBean(val pop_content: String? = null)
