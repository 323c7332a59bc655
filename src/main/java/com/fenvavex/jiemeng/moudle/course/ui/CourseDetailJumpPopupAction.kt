/*
 * Turns popup data into a jump request, opens it from the course-detail activity, and then reports
 * the click for analytics, so the jump always runs before the event upload.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.jiemeng.bean.Other
import com.fenvavex.jiemeng.moudle.course.bean.ShowPopupDataBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.utils.ActivityJumpUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

class CourseDetailJumpPopupAction(private val activity: CourseDetailActivity,private val data : ShowPopupDataBean):()->Unit{
    override fun invoke() {
        // jump_url fills both URL slots; Other gets the course, teacher and term ids and the
        // course name at fixed positions, with every other field null.
        ActivityJumpUtils.jump(activity, PopOrFloatingBean(data.jump_type.toString(),data.jump_url,data.jump_url,other = Other(data.jump_params.course_id,null,null,
            null,null,null,null,
            data.jump_params.teacher_id,null,null,data.jump_params.term_id,data.jump_params.course_name,null)))

        // A null course name is sent as an empty string; the remaining event fields are empty.
        SensorDataUpEventUitlis.upPopupClickEvent("课程详情页私教入口", "", "", data.jump_params.course_name ?: "", "", "")
    }
}
