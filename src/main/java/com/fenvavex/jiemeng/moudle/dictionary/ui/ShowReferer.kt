/*
 * Fills the clReferer banner from a CourseRefererBean, or hides it when the bean names no course.
 * It also saves the course id and title on the activity for OpenCourseDetail, and logs a page-show
 * event.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.view.View
import app.image.ImageLoader
import com.fenvavex.jiemeng.bean.CourseRefererBean
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

class ShowReferer(private val activity: SingleWordDetailsActivity) : (CourseRefererBean) -> Unit {
    override fun invoke(it: CourseRefererBean) = showReferer(it)

    private fun showReferer(it: CourseRefererBean) {
        with(activity.mViewBind) {
            // A course_id of zero or below means there is no referer course, so the banner is
            // hidden.
            if (it.course_id > 0) {
                clReferer.visibility = View.VISIBLE
                ImageLoader.loadInto(activity, it.course_img, ivReferer)
                activity.setCurrentIndexOf(it.course_id)
                activity.refererCourseIdOf = it.course_title
                tvRefererName.text = it.zitie_name
                tvRefererAuthorName.text = it.zitie_author
                tvRefererDes.text = it.course_instruction
                SensorDataUpEventUitlis.upPageShowEvent2("课程banner", it.course_title, "单字详情页")
            } else {
                clReferer.visibility = View.GONE
            }
        }
    }
}
