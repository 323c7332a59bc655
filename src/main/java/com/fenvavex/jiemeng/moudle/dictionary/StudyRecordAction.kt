/*
 * Opens the plan study record screen from the fragment's host activity, then reports a click event
 * for the home today-plan section.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.jiemeng.moudle.plan.ui.PlanStudyRecordActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

/**
 * 查看学习记录
 *
 */
class StudyRecordAction(private val fragment: Dictionary2Fragment) : () -> Unit {
    override fun invoke() {
        PlanStudyRecordActivity.start(fragment.hostActivity)
        SensorDataUpEventUitlis.upPageClickEvent("首页今日计划", "查看学习记录", "", "首页")
    }
}
