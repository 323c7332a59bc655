/*
 * Holds the weekly upgrade event's values and adds a getter function for ten of its twelve
 * properties. Each getter gets an Of-suffixed JVM name because the property already compiles to a
 * getX method, and a second method with that signature would clash.
 */
package com.fenvavex.jiemeng.bean

/** The weekly member upgrade event (member week upgrade): [show] 1 shows it; [count_down] seconds left, [rolls] the winners' lines. */
class WeekUpgradeBean(
    val show: Int = 0,
    val type: Int = 0,
    val state: Int = 0,
    val count_down: Long = 0,
    val rolls: MutableList<String> = arrayListOf(),
    val left_days: Int = 0,
    val learned: Int = 0,
    val promotion: String = "",
    val head: String = "",
    val bottom: String = "",
    val done: Int = 0,
    val next: Int = 0
) {
    /**
     * Java calls this as showOf(), while Kotlin sees both the property and getShow().
     */
    @JvmName("showOf") fun getShow() = show
    @JvmName("typeOf") fun getType() = type
    @JvmName("stateOf") fun getState() = state
    @JvmName("left_daysOf") fun getLeft_days() = left_days
    @JvmName("learnedOf") fun getLearned() = learned
    @JvmName("promotionOf") fun getPromotion() = promotion
    @JvmName("headOf") fun getHead() = head
    @JvmName("bottomOf") fun getBottom() = bottom
    @JvmName("doneOf") fun getDone() = done
    @JvmName("nextOf") fun getNext() = next
}
