/*
 * Supplies LiveImController with the IM token currently held by the activity, returning whatever
 * getImTokenFromActivity yields, which may be null.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.bean.LiveImTokenBean

/**
 * 向 LiveImController 提供当前的 IM token
 */
class ImTokenProvider(private val activity: OneToOneActivity) : Function0<LiveImTokenBean?> {
    override fun invoke(): LiveImTokenBean? {
        return OneToOneActivity.getImTokenFromActivity(activity)
    }
}
