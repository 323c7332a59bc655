/*
 * Handles a successful cancel-collect result by resetting the collect button to its normal look,
 * marking the cached state "0", broadcasting a change and showing a toast; the String payload is
 * ignored.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.eventViewModel
import app.ext.showToast
import kotlin.random.Random

class CourseDetailObserverCancelCollect(private val activity: CourseDetailActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.collectImage.setImageResource(R.mipmap.ic_course_collect_normal)
        activity.binding.collectText.text = "收藏"

        // A null collectState is skipped; any value other than "1" renders as not collected in the
        // state observer.
        activity.collectState?.let {
            it.state = "0"
        }
        // A fresh random value notifies the collect observers.
        eventViewModel.collectLiveData.value = Random.nextInt()
        showToast(activity, "取消收藏成功")
    }

}
