/*
 * Writes a StudySummaryBean into the owning fragment's view binding; invoke lets the object serve
 * as a function taking the bean. It always sets the total study days. Only when a continuous-day
 * count is present does it show the streak with the number in blue, set course progress such as
 * "3/10课", and report a page-show event carrying the count.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.graphics.Color
import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.fenvavex.jiemeng.bean.StudySummaryBean
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

class StudySummaryUpdater(private val owner: Dictionary2Fragment) : Function1<StudySummaryBean, Unit> {
    override operator fun invoke(p1: StudySummaryBean) {
        updateStudySummary(p1)
    }

    fun updateStudySummary(dataBean: StudySummaryBean){
        val binding = owner.getViewBinding()
        binding.tvStudyDayTotal.text = "共学习 ${dataBean.getLearn_day_num()}天"
        // A null count hides the streak text and its dot, and leaves tvCourseProgress as the last
        // update set it.
        if(dataBean.getContinue_day_num()!=null){
            binding.tvStudyNum.visibility = View.VISIBLE
            binding.stvDian2.visibility = View.VISIBLE
            SpanUtils.with(binding.tvStudyNum)
                    .append("已连续 ").append("${dataBean.getContinue_day_num()}").setForegroundColor(Color.parseColor("#0971D9"))
                    .append("天").create()
            binding.tvCourseProgress.text ="${dataBean.getComplete_course_num()}/${dataBean.getTotal_course_num()}课"

            SensorDataUpEventUitlis.upPageShowEvent("首页-连续学习天数", "首页", "${dataBean.getContinue_day_num()}")
        }else{
            binding.tvStudyNum.visibility = View.GONE
            binding.stvDian2.visibility = View.GONE
        }
    }
}
