package com.fenvavex.jiemeng.bean

/** The feedback tags offered for one rating (state). */
class FeedbackOption(val state: Int = 0, val text_list: List<String> = emptyList())
