/*
 * Each instance is built with a fixed position and invoked on click; it reads copywritingList at
 * that index every time, so the list must still hold that index.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.dictionary.ui.CopywritingDetailsActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

/**
 * 名师示范条目点击：上报点击事件并跳转详情页
 */
internal class CopywritingItemClickListener(
    private val activity: VipDetailsWithPayedActivity,
    private val position: Int
) {
    operator fun invoke() {
        // The click is reported before navigating, with title2 as the page and the item name in
        // the label.
        SensorDataUpEventUitlis.upPageClickEvent(
            activity.title2,
            "播放名师示范详情-" + activity.copywritingList[position].data.name,
            "页面跳转", "交易"
        )
        val data = activity.copywritingList[position].data
        CopywritingDetailsActivity.start(
            activity, activity.copywritingList[position].data.name,
            activity.copywritingList[position].data.author,
            activity.copywritingList[position].data.zitie_id,
            data.writer_id
        )
    }
}
