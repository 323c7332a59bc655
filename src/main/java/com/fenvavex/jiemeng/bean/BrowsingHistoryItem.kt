package com.fenvavex.jiemeng.bean

/**
 * One entry of the local browsing history: a plan lesson ("plan_video"/"plan_preface"), a course or a
 * copybook ("zitie", opened at [focusPage]); [progress] is the watched percentage.
 */
class BrowsingHistoryItem(
    val type: String = "",
    val id: String = "",
    val title: String = "",
    val author: String = "",
    val coverUrl: String = "",
    val free: String = "",
    val progress: Int = 0,
    val focusPage: Int = 0,
    val courseId: String = "",
    val videoId: String = "",
    val dayDetailId: String = "",
    val minimumPercent: String = "",
    val currentIndex: Int = 0,
    val planId: Int = 0,
    val dayId: Int = 0,
    var isSelected: Boolean = false
)
