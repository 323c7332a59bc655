package com.fenvavex.jiemeng.bean

/** A search filter tag; text2 is its label. */
data class SearchType(val text2: String? = null)
