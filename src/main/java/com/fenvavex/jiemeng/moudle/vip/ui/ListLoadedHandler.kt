/*
 * Appends a non-empty loaded list to the activity's courseList and then tells courseListAdapter to
 * redraw; an empty list changes nothing.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeSecondListDataBean

/**
 * 列表加载成功处理
 */
class ListLoadedHandler(
    private val activity: VipDetailsWithNewActivity
) : (HomeSecondListDataBean) -> Unit {
    override fun invoke(it: HomeSecondListDataBean) {
        if (it.list.isNotEmpty()) {
            activity.courseList.addAll(it.list)
            activity.courseListAdapter.notifyDataSetChanged()
        }
    }
}
