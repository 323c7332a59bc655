/*
 * Appends loaded courses to the activity's courseList and refreshes its adapter; earlier entries
 * stay, and an empty page triggers no refresh.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeSecondListDataBean

internal class CourseListLoadedCallback(
    private val activity: VipDetailsWithPayedActivity
) {
    fun onListLoaded(it: HomeSecondListDataBean) {
        if (it.list.isNotEmpty()) {
            activity.courseList.addAll(it.list)
            activity.courseAdapter.notifyDataSetChanged()
        }
    }
}
