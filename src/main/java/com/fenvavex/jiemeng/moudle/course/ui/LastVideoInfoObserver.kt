/*
 * Restores the last watched video when its info arrives: it marks the first load done, selects the
 * matching directory entry or else the first one, and asks the view model to load that video.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.text.TextUtils
import android.util.Log
import com.fenvavex.jiemeng.moudle.course.bean.LastCourseVideoInfoBean

class LastVideoInfoObserver(private val activity: CourseDetailActivity) : (LastCourseVideoInfoBean) -> Unit {
    override fun invoke(it: LastCourseVideoInfoBean) {
        activity.isFirstLoaded = true
        if (!TextUtils.isEmpty(it.video_id)) {
            for (i in 0 until activity.directoryList.size) {
                if (it.video_id == activity.directoryList[i].id) {
                    activity.selectDirectory(i)
                    break
                }
            }
            // An id that is not in directoryList is still loaded, and no entry is selected for it.
            activity.vm.loadVideo(it.video_id)
        } else {
            if (activity.directoryList.isNotEmpty()) {
                activity.selectDirectory(0)
                activity.vm.loadVideo(activity.directoryList[0].id)
            } else {
                Log.e("CourseDetailActivity", "mCourseDirectoryList is empty")
            }
        }
        // hasNext is false only when currentIndex is the last index: with 5 entries, index 4 gives
        // false.
        activity.hasNext = activity.currentIndex != activity.directoryList.size - 1
    }
}
