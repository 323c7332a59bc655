package com.fenvavex.jiemeng.bean

/** A course-series filter option. */
data class SeriesType(val series_type: Int = 0, val series_desc: String? = null)
