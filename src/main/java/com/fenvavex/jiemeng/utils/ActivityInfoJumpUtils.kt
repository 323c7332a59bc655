/*
 * Maps an activity entry onto a PopOrFloatingBean and hands it to ActivityJumpUtils.jump.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import com.fenvavex.jiemeng.moudle.dictionary.bean.ActivityInfoBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean

/** Opens an activity entry's target, as the home popup does. */
object ActivityInfoJumpUtils {
    fun dataToDetail(activity: Activity, bean: ActivityInfoBean) {
        // A null origin url and a null appendAId result both become empty strings, and the
        // placement is always floating.
        ActivityJumpUtils.jump(
            activity,
            PopOrFloatingBean(bean.type, bean.orgin_url ?: "", PrivateDomainFunnelReporter.appendAId(bean) ?: "", "floating", bean.pop_title)
        )
    }
}
