/*
 * Fills the activity's course section from a loaded course list. An empty list hides the course
 * group. Otherwise the group is shown, the whole list goes to the activity's updateCourses, and
 * the adapter gets rows built from the first entry's courses, two per row.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.view.View
import com.fenvavex.jiemeng.bean.TwoVipCourseList
import com.fenvavex.jiemeng.bean.VipCourseBean
import com.fenvavex.jiemeng.utils.MyToolUtils

class CoursesLoadedObserver(
    private val activity: VipDetailsWithNoPayedActivity
) : Function1<List<VipCourseBean>, Unit> {

    override fun invoke(p1: List<VipCourseBean>) {
        onCoursesLoaded(p1)
    }

    fun onCoursesLoaded(it: List<VipCourseBean>) {
        if (it.isNotEmpty()) {
            activity.mViewBind.groupCourse.visibility = View.VISIBLE
            activity.updateCourses(it)
            val mCourseList = arrayListOf<TwoVipCourseList>()
            // 课程两两一组
            val list = MyToolUtils.splitList(it[0].list, 2)
            for (li in list) {
                // A group of one gets a null second slot, and groups of any other size are skipped
                // without a row.
                when (li.size) {
                    1 -> {
                        mCourseList.add(TwoVipCourseList(li[0], null))
                    }

                    2 -> {
                        mCourseList.add(TwoVipCourseList(li[0], li[1]))
                    }
                }
            }
            activity.courseAdapter.setList(mCourseList)
        } else {
            activity.mViewBind.groupCourse.visibility = View.GONE
        }
    }
}
