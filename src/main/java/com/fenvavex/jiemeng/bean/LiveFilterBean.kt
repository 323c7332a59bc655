/*
 * The live course filter options for script, time, series and class size, each empty by default.
 */
package com.fenvavex.jiemeng.bean

class LiveFilterBean(
    val font_types: List<FontType> = emptyList(),
    val time_types: List<TimeType> = emptyList(),
    val series_types: List<SeriesType> = emptyList(),
    val mini_types: List<MiniType> = emptyList(),
)
