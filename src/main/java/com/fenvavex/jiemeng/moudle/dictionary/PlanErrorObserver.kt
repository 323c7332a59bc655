package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * Observer used by Dictionary2Fragment for plan data errors
 */
class PlanErrorObserver(private val dictionaryFragment: Dictionary2Fragment) : Function1<AppException, Unit> {

    /**
     * Errors are dropped here. The plan views keep their last state.
     */
    override fun invoke(it: AppException) {
        val binding = dictionaryFragment.binding

    }
}
