/*
 * Function object that reads the activity's current freePreviewCount each time it is invoked.
 */
package com.fenvavex.jiemeng.moudle.live.ui

class MiniClassFreePreviewCountProvider(
    private val activity: MiniClassActivity
) : () -> Int {
    override fun invoke(): Int {
        return activity.freePreviewCount
    }
}
