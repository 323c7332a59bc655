/*
 * On a refresh signal, the activity's sharing is re-enabled and a random value from 0 to 99 is
 * pushed to the shared event view model.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.eventViewModel
import kotlin.random.Random

class VideoDetailsRefreshObserver(
    private val activity: DayPlanPrefaceDetailsActivity,
)  : (String) -> Unit {
    override fun invoke(it: String) {
        activity.canShare = true
        eventViewModel.randomNumber.value = Random.nextInt(100)
    }
}
