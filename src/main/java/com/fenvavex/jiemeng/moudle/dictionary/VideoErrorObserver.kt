package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * Observer used by Dictionary2Fragment for video errors
 */
object VideoErrorObserver : Function1<AppException, Unit> {

    /**
     * Video errors are dropped without any feedback.
     */
    override fun invoke(it: AppException) {}
}
