/*
 * Handles a successful add-collect result by switching the collect button to its selected look,
 * marking the cached state, broadcasting a change and showing a success toast; the String payload
 * is unused.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.eventViewModel
import app.ext.showToast
import kotlin.random.Random

class CourseDetailObserverAddCollect(private val activity: CourseDetailActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.collectImage.setImageResource(R.mipmap.ic_course_collect_selected)
        activity.binding.collectText.text = "已收藏"

        // When collectState is null only the UI and the broadcast update; "1" is the value the
        // state observer treats as collected.
        activity.collectState?.let {
            it.state = "1"
        }
        // A fresh random value notifies the collect observers.
        eventViewModel.collectLiveData.value = Random.nextInt()
        showToast(activity, "收藏成功")
    }
}
