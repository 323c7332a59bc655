/*
 * Stateless singleton that fits any slot expecting a no-argument () -> Unit callback.
 */
package com.fenvavex.jiemeng.moudle.course.ui

// Does nothing.
object CourseDetailInitListenerAction :()->Unit{
    override fun invoke() {
    }
}
