package com.fenvavex.jiemeng.bean

/** The live search index: hot words, hot teachers and the recommended courses. */
data class LiveSearchIndexBean(
    val hot: MutableList<String>? = null,
    val hot_teacher: MutableList<String>? = null,
    val recommend: List<LiveCourse>? = null,
)
