package com.fenvavex.jiemeng.moudle.dictionary

import android.view.View
import app.ext.isLogin
import com.fenvavex.jiemeng.databinding.FragmentDictionary2Binding
import com.fenvavex.jiemeng.moudle.plan.ui.PlanSummaryActivity
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

class TodayPlanClick(private val binding: FragmentDictionary2Binding, private val fragment: Dictionary2Fragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val text = binding.tvCashTodayPlan.text
        // Decided by the label text, with the practice label compared against the fragment's
        // current value rather than a constant; an empty label (no homework) opens nothing.
        if (text == "回顾") {
            SensorDataUpEventUitlis.upPageClickEvent("首页今日计划", "回顾", "跳转页面", "首页")
            // The click is logged before isLogin runs, so it is recorded either way.
            fragment.isLogin { PlanSummaryActivity.start(fragment.hostActivity) }
        } else if (text.isNotEmpty() && text == fragment.getPracticeBtnText()) {
            SensorDataUpEventUitlis.upPageClickEvent("首页今日计划", "完成练习", "跳转页面", "首页")
            fragment.isLogin { PracticeActivity.start(fragment.hostActivity) }
        }
    }
}
