package com.fenvavex.jiemeng.moudle.lurebuy.bean

/** One choice of the old guide's pick lists (target, age, practice time, preference). */
class TargetBean(val target: String, val id: String, var isSelected: Boolean) {
    /** The plan page's name for [isSelected]. */
    var selected: Boolean
        @JvmName("selectedAlias") get() = isSelected
        @JvmName("selectedAlias") set(value) { isSelected = value }
}
