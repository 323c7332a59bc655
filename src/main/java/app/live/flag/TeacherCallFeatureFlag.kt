/*
 * Holds one compile-time switch for teacher calls, set to false.
 */
package app.live.flag

/**
 * 老师通话功能开关。
 */
object TeacherCallFeatureFlag {

    const val ENABLE = false
}
