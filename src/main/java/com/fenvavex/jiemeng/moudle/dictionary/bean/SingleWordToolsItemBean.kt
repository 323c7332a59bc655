package com.fenvavex.jiemeng.moudle.dictionary.bean

/** One tool of the single-word screen: its id, label, icon and tip; an unavailable tool ignores taps. */
class SingleWordToolsItemBean(
    var id: String,
    var name: String,
    var imgRes: Int,
    var tips: String,
    var available: Boolean = true
) {
    val isAvailable: Boolean get() = available
}
