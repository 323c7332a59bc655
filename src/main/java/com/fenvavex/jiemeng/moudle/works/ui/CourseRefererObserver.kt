/*
 * Applies a loaded course referral to the activity. A positive course id shows the lecture icon
 * and label, stores the course name and id on the activity, and fills the popup. It then either
 * shows the popup above the icon for five seconds or dismisses it. Any other id hides the entry.
 * Every popup access goes through getRefererPopupWindow with a null check, so each step tolerates
 * a missing popup.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.view.View
import com.fenvavex.jiemeng.bean.CourseRefererBean
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mymvvm.utils.CacheUtil

/**
 * 课程浮窗观察者
 */
class CourseRefererObserver(
    private val zitieActivity: ZitieActivity
) : (CourseRefererBean) -> Unit {

    override fun invoke(it: CourseRefererBean) {
        val binding = zitieActivity.mViewBind
        // A course id of zero or below means there is no course to refer to, and the else branch
        // runs.
        if (it.course_id > 0) {
            binding.ivJiangjie.visibility = View.VISIBLE
            binding.tvJiangjie.visibility = View.VISIBLE
            ZitieActivity.setRefererCourseName(zitieActivity, it.course_title)
            ZitieActivity.setRefererCourseId(zitieActivity, it.course_id)
            ZitieActivity.ensureRefererPopupWindowStatic(zitieActivity)
            // 设置课程数据
            ZitieActivity.getRefererPopupWindow(zitieActivity)?.setData(it.course_img, it.referer)
            // 判断是否展示课程浮窗
            if (CacheUtil.isShowReferer()) {
                CacheUtil.setShowRefererTime(System.currentTimeMillis())
                // Posting runs the show step on a later main-thread pass, after the icon that was
                // just made visible has had a chance to be laid out as the anchor.
                binding.root.post {
                    // 在讲解图标处展示课程浮窗，5 秒后关闭
                    ZitieActivity.getRefererPopupWindow(zitieActivity)
                        ?.showAbove(binding.ivJiangjie, ZitieActivity.dp2px(zitieActivity, 8))
                    // The dismissal is scheduled from inside the posted block, so the five seconds
                    // count from when the popup is shown.
                    binding.root.postDelayed({
                        ZitieActivity.getRefererPopupWindow(zitieActivity)?.safeDismiss()
                    }, 5000L)
                }
            } else {
                ZitieActivity.getRefererPopupWindow(zitieActivity)?.safeDismiss()
            }
            // Both page-show events are sent for every positive course id, whether or not the
            // popup was shown this time.
            SensorDataUpEventUitlis.upPageShowEvent2("课程浮窗", zitieActivity.refererCourseName, "字帖详情页")
            SensorDataUpEventUitlis.upPageShowEvent2("课程浮窗", "课程按钮", "字帖详情页")
        } else {
            binding.ivJiangjie.visibility = View.GONE
            binding.tvJiangjie.visibility = View.GONE
            ZitieActivity.getRefererPopupWindow(zitieActivity)?.safeDismiss()
        }
    }
}
