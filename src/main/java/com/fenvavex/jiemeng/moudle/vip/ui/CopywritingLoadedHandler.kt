/*
 * Appends loaded copywriting items to the activity's copywritingList, sets the section title and
 * refreshes its adapter, or hides the title and video list when nothing came back.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeSecondListDataBean
import app.view.ext.setVisibleOrGone

/**
 * 文案加载成功处理
 */
class CopywritingLoadedHandler(
    private val activity: VipDetailsWithNewActivity
) : (HomeSecondListDataBean) -> Unit {
    override fun invoke(it: HomeSecondListDataBean) {
        if (it.list != null && it.list.size > 0) {
            // Items are appended, not replaced, so another call adds to what the list already
            // holds.
            activity.copywritingList.addAll(it.list)
            activity.mViewBind.tvCopywritingDemon.text = it.title
            activity.copywritingDemonListAdapter.notifyDataSetChanged()
        } else {
            activity.mViewBind.tvCopywritingDemon.setVisibleOrGone(false)
            activity.mViewBind.rvCopywritingVideos.setVisibleOrGone(false)
        }
    }
}
