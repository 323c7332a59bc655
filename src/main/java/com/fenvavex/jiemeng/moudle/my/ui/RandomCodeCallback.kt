/*
 * Callback that marks the activity's video as recorded, then posts a random value from 0 to 99 to
 * the shared refresh event.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.eventViewModel
import kotlin.random.Random

class RandomCodeCallback(private val activity: DayPlanVideoDetailsActivity) : (String)->Unit{
    override fun invoke(it: String) {
        activity.videoRecord = true
        eventViewModel.refreshEvent.value = Random.nextInt(100)
    }
}
