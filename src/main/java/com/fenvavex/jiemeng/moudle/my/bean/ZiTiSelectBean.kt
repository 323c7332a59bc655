package com.fenvavex.jiemeng.moudle.my.bean

/** A script style offered in the plan maker; select marks the chosen one. */
class ZiTiSelectBean(var name: String, var select: Boolean = false)
