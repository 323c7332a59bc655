/*
 * Ignores any readme-image load failure and does nothing; NO_OP holds one shared instance for
 * reuse.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * OneToOneSubscribeActivity:必看说明加载失败的 lambda(空实现)。
 */
class ReadmeImageError : (AppException) -> Unit {

    override fun invoke(it: AppException) {
    }

    companion object {
        val NO_OP = ReadmeImageError()
    }
}
