package com.fenvavex.jiemeng.bean

/** The weekly member upgrade event (member week upgrade): [show] 1 shows it; [count_down] seconds left, [rolls] the winners' lines. */
class WeekUpgradeBean(
    val show: Int = 0,
    val type: Int = 0,
    val state: Int = 0,
    val count_down: Long = 0,
    val rolls: MutableList<String> = arrayListOf()
)
