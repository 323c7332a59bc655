package com.fenvavex.jiemeng.moudle.my.bean

/**
 * One row of the My tab's list: [id] is the key its click handler matches, [info] a short text on
 * the right, [type] 1 shows the arrow, [isSwitch] shows the switch instead.
 */
data class ItemBean(
    val id: String,
    val name: String,
    val icon: Int,
    val info: String,
    val type: Int,
    val isSwitch: Boolean
)
