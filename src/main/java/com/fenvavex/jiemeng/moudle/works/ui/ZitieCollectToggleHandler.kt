/*
 * Toggles the collect state of the current page on click: a collected page gets a cancel request,
 * and any other page gets a collect request with an empty third argument, both keyed by mZid and
 * the page's page value.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.jiemeng.moudle.works.bean.ZiTieItemPageBean
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

/**
 * ZitieActivity.initListener() 中的收藏回调
 * 收藏/取消收藏逻辑 + SensorData 上报
 */
internal class ZitieCollectToggleHandler(
        private val list: List<ZiTieItemPageBean>,
        private val activity: ZitieActivity
) : ()->Unit {
        override fun invoke() {
            // An empty list sends no request, but the click event is still reported below.
            if (list.size > 0) {
                // 收藏
                if (list[activity.pageIndex].isCollect) {
                    // 取消
                    activity.getCollectViewModel().cancleCollectZitie(
                            activity.mZid,
                            activity.pageList[activity.pageIndex].page
                    )
                } else {
                    activity.getCollectViewModel().collectZitie(
                            activity.mZid,
                            activity.pageList[activity.pageIndex].page,
                            ""
                    )
                }
            }
            // 上报当前动作
            SensorDataUpEventUitlis.upPageClickEvent("字帖详情页", "释文", "", "收藏", "")
        }
    }
