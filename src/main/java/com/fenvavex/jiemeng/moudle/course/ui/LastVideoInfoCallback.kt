package com.fenvavex.jiemeng.moudle.course.ui

// Callback that does nothing when invoked.
object LastVideoInfoCallback : () -> Unit {
    /**
     * Holds no state, so repeated calls from any thread change nothing.
     */
    override fun invoke() {}
}
