/*
 * Applies a fetched collect state by passing the bean to updateCollectState first, then setting
 * the collect icon and label to match it.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.bean.CourseCollectStateBean

class CourseDetailObserverCollectState(private val activity: CourseDetailActivity) :
    (CourseCollectStateBean) -> Unit {
    override fun invoke(it: CourseCollectStateBean) {
        // Runs before the UI update, with the same bean that is then rendered.
        updateCollectState(activity, it)
        // Only the exact string "1" counts as collected; "0", an empty string or any other value
        // shows the normal icon and label.
        if (it.state == "1") {
            activity.binding.collectImage.setImageResource(R.mipmap.ic_course_collect_selected)
            activity.binding.collectText.text = "已收藏"
        } else {
            activity.binding.collectImage.setImageResource(R.mipmap.ic_course_collect_normal)
            activity.binding.collectText.text = "收藏"
        }
    }
}
