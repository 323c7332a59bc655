/*
 * Callback that turns the popup data into a jump descriptor, navigates with it, and then reports
 * the click event.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.bean.Other
import com.fenvavex.jiemeng.moudle.course.bean.ShowPopupDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.utils.ActivityJumpUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

internal class ShowPopupJumpAction(
    private val activity: DayPlanVideoDetailsActivity,
    private val data: ShowPopupDataBean,
) : () -> Unit {
    override fun invoke() {
        // jump_url fills both the second and third arguments. Other is built positionally, with
        // course_id 1st, teacher_id 8th, term_id 11th, course_name 12th and every other slot null.
        val pop = PopOrFloatingBean(
            data.jump_type.toString(),
            data.jump_url,
            data.jump_url,
            other = Other(
                data.jump_params.course_id, null, null, null, null,
                null, null, data.jump_params.teacher_id, null, null,
                data.jump_params.term_id, data.jump_params.course_name,
                null,
            ),
        )
        ActivityJumpUtils.jump(activity, pop)
        // The event is sent after the jump with a fixed entry label, and a null course name is
        // sent as an empty string.
        SensorDataUpEventUitlis.upPopupClickEvent(
            "课程详情页私教入口", "", "",
            data.jump_params.course_name ?: "", "", "",
        )
    }
}
