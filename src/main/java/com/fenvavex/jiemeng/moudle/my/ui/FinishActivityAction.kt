/*
 * Callback that closes the given video details activity when invoked.
 */
package com.fenvavex.jiemeng.moudle.my.ui

internal class FinishActivityAction(
    private val activity: DayPlanVideoDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
