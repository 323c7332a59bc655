/*
 * A singleton function that builds a new HomeTrainingCampAdapter on every call and never reuses
 * one.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.jiemeng.moudle.dictionary.adapter.HomeTrainingCampAdapter

object TrainingCampAdapterFactory : () -> HomeTrainingCampAdapter {
    override fun invoke(): HomeTrainingCampAdapter {
        return HomeTrainingCampAdapter()
    }
}
