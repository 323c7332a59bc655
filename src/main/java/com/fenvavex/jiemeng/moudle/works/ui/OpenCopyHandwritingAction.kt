/*
 * A callback that opens copying for the current page's image, read at invocation, with no
 * free-page check unlike CopyOrVipAction.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.jiemeng.moudle.works.bean.ZiTieItemPageBean

class OpenCopyHandwritingAction(
    val activity: ZitieActivity,
    val items: List<ZiTieItemPageBean>
) : () -> Unit {
    override fun invoke() {
        CopyHandwritingActivity.start(
            activity,
            items[activity.pageIndex]._image
        )
    }
}
