/*
 * Callback on the preface screen. For any received string it turns loading on and publishes a
 * random value from 0 to 99. It reloads the plan only while the status is 0.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.eventViewModel
import kotlin.random.Random

internal class OnPlanLoaded(private val activity: DayPlanPrefaceDetailsActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        setLoading(activity, true)
        eventViewModel.randomNumber.value = Random.nextInt(100)
        if (getPlanStatus(activity) == 0) {
            reloadPlan(activity)
        }
    }
}
