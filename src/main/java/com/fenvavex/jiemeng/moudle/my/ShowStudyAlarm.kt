/*
 * Shows the study-alarm state: the label text and which of the set or cancel buttons is visible
 * both follow the bean's enable field.
 */
package com.fenvavex.jiemeng.moudle.my

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.fenvavex.jiemeng.bean.StudyAlarmGetBean

class ShowStudyAlarm(private val fragment: MyWithNewFragment) : (StudyAlarmGetBean) -> Unit {

    public override fun invoke(it: StudyAlarmGetBean) {
        showStudyAlarm(it)
    }

    private fun showStudyAlarm(it: StudyAlarmGetBean) {
        val binding = fragment.binding
        // Only enable equal to 1 counts as on: the label then includes the bean's time in a
        // different colour, the set button is gone and the cancel button is shown. Any other
        // value, including 0, shows the plain prompt with the buttons swapped.
        if (it.enable==1){
            SpanUtils.with(binding.tvStudyAlarm)
                    .append("学习提醒：每天 ")
                    .append(it.time)
                    .setForegroundColor(Color.parseColor("#AA7431"))
                    .append(" 提醒学习").create()
            binding.stvSetClock.visibility= View.GONE
            binding.stvCancelClock.visibility= View.VISIBLE
        } else{
            binding.tvStudyAlarm.text="设置学习提醒"
            binding.stvSetClock.visibility= View.VISIBLE
            binding.stvCancelClock.visibility = View.GONE
        }
    }
}
