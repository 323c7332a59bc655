/*
 * Takes an AppException from a failed activity-data request and does nothing with it.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.mvvmlibrary.network.AppException

object ActivityDataErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
