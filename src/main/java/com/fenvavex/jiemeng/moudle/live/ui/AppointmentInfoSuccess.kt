/*
 * Fills the booking screen from a loaded appointment: it prefills the phone field, stores the
 * whole-hour setting, builds the course tags, picks a course with its selectable durations, then
 * passes the times to refreshTimes. It reads and writes shared activity fields, so courseId must
 * hold -1 or a chosen id before it runs.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.text.Editable
import android.text.TextUtils
import com.fenvavex.jiemeng.bean.LiveAppointmentBean
import com.fenvavex.jiemeng.bean.TimeBean
import app.live.adapter.CourseAdapter

/**
 * OneToOneSubscribeActivity:预约详情加载成功的 lambda。
 */
class AppointmentInfoSuccess(
    private val activity: OneToOneSubscribeActivity
) : (LiveAppointmentBean) -> Unit {
    override fun invoke(it: LiveAppointmentBean) {
        val binding = activity.binding

        //初始化手机号
        if (!TextUtils.isEmpty(it.user_phone)) {
            binding.etPhone.text = Editable.Factory.getInstance().newEditable(it.user_phone)
        }

        //设置整点
        activity.entireHours = it.entire_hours

        // 设置课程标签列表
        val allSelectedDuration = mutableListOf<TimeBean>()
        activity.courseTagAdapter = CourseAdapter(activity, it.courses)
        binding.courseTags.setAdapter(activity.courseTagAdapter)

        // 设置选中的课程
        var selectedPosition = 0
        // A courseId of -1 means no course is chosen yet, so the first course is picked; this
        // needs a non-empty course list.
        if (activity.courseId == -1) {
            activity.courseTagAdapter?.setSelectedList(selectedPosition)
            activity.courseId = it.courses[selectedPosition].id
            activity.selectCourseName = it.courses[selectedPosition].name
            // Series 1 allows num slots and any other series allows one; e.g. series 1 with num 4
            // gives canSelectNum 4.
            activity.canSelectNum =
                if (it.courses[selectedPosition].series == 1) {
                    it.courses[selectedPosition].num
                } else 1
        } else {
            // If no course id matches, selectedPosition stays 0, so the durations come from the
            // first course.
            it.courses.forEachIndexed { index, course ->
                if (course.id == activity.courseId) {
                    activity.courseTagAdapter?.setSelectedList(index)
                    activity.selectCourseName = course.name
                    activity.canSelectNum =
                        if (course.series == 1) {
                            course.num
                        } else 1
                    selectedPosition = index
                }
            }
        }

        //默认选择第一个可选的课程时长
        it.courses[selectedPosition].durations.forEach { duration ->
            if (duration.is_selectable == true) {
                allSelectedDuration.add(duration)
            }
        }
        // Only the first selectable duration is marked and stored as selectDuration.
        allSelectedDuration.forEachIndexed { index, timeBean ->
            if (index == 0) {
                activity.selectDuration = timeBean.duration
                timeBean.selected = true
            }
        }
        activity.durationAdapter.setList(allSelectedDuration)

        // 刷新时间日期
        activity.refreshTimes(it.times, true)
    }
}
