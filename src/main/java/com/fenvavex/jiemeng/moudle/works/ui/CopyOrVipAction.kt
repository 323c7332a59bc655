/*
 * A no-argument callback that reads the activity's current page index each time it runs, then
 * either sends the user to the VIP screen or opens handwriting copying for that page's image.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.jiemeng.moudle.works.bean.ZiTieItemPageBean
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SystemNetAPIManager

class CopyOrVipAction(
    val items: List<ZiTieItemPageBean>,
    private val activity: ZitieActivity
) : () -> Unit {
    override fun invoke() {
        // Pages not marked free ("0") send the user to the VIP page
        if (items[activity.pageIndex].free == "0") {
            // The shared manager's orderFrom gets the same "book_detail" tag that is passed to
            // goToVip.
            SystemNetAPIManager.getInstance().orderFrom = "book_detail"
            MyToolUtils.goToVip(activity, "book_detail")
        } else {
            // Any free value other than "0" reaches this branch.
            CopyHandwritingActivity.start(
                activity,
                items[activity.pageIndex]._image
            )
        }
    }
}
