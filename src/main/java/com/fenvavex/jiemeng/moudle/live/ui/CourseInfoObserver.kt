/*
 * Fills the subscribe screen from a course-info response. It pre-fills the phone field, keeps only
 * selectable durations, and stores entire_hours and the selection limit on the activity. The first
 * kept duration starts selected, and its times drive setTimesUI.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.text.Editable
import android.text.TextUtils
import com.fenvavex.jiemeng.bean.CourseSubscribeInfoBean
import com.fenvavex.jiemeng.bean.Duration

/**
 * 课程信息获取
 */
class CourseInfoObserver(private val activity: CourseSubscribeActivity) :
    (CourseSubscribeInfoBean) -> Unit {

    override fun invoke(it: CourseSubscribeInfoBean) {
        val binding = activity.binding
        if (!TextUtils.isEmpty(it.user_phone)) {
            binding.etPhone.text = Editable.Factory.getInstance()
                .newEditable(it.user_phone)
        }
        //形成时长数据
        val durationList = mutableListOf<Duration>()
        it.durations.forEach {
            if (it.is_selectable == 1) {
                durationList.add(it)//只添加可选数据
            }
        }

        activity.entireHours = it.entire_hours
        // A series course allows num selections; any other value of series allows exactly one.
        activity.canSelectNum =
            if (it.series == 1) it.num else 1
        durationList.forEachIndexed { index, duration ->
            if (index == 0) {
                activity.selectDuration = duration.duration
                duration.selected = true
            }
        }

        activity.durationAdapter.setList(durationList)
        // With no selectable duration, setTimesUI is skipped and the time area keeps its previous
        // state.
        if (durationList.isNotEmpty()) {
            activity.setTimesUI(durationList[0].times, true)
        }

    }


}
