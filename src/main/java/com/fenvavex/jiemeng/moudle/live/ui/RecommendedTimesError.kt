/*
 * Ignores any failure applying recommended times and does nothing; NO_OP holds one shared instance
 * for reuse.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * OneToOneSubscribeActivity:应用推荐时间失败的 lambda(空实现)。
 */
class RecommendedTimesError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }

    companion object {
        val NO_OP = RecommendedTimesError()
    }
}
