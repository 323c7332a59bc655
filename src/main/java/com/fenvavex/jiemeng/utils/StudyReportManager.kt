/*
 * Shows, one at a time, the award popups returned after a study record is uploaded.
 * updateStudyReport posts the record through SystemNetAPIManager. Its result lambda copies the
 * returned list into a mutable queue. processRemainingReports shows a popup for the head of that
 * queue, and when the popup signals it is done, it drops the head and calls itself for the rest.
 * Every popup is anchored at the bottom of the top activity's root view, and one shared instance
 * is reached through instance or getInstance.
 */
package com.fenvavex.jiemeng.utils

import android.view.Gravity
import com.fenvavex.jiemeng.bean.StudyReport
import com.fenvavex.jiemeng.widget.pop.record.BadgePopupWindow
import com.fenvavex.jiemeng.widget.pop.record.CourseFeedbackPopupWindow
import com.fenvavex.jiemeng.widget.pop.record.PointsPopupWindow
import com.fenvavex.jiemeng.widget.pop.record.StudyRecordNotePopupWindow
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import com.blankj.utilcode.util.ActivityUtils

class StudyReportManager {

    private val saveList: MutableList<StudyReport> = mutableListOf()

    companion object {
        val instance: StudyReportManager by lazy { StudyReportManager() } //伴生对象，lazy 单例化此对象

        @JvmName("instanceOf") fun getInstance() = instance
    }


    private fun handleType1(report: StudyReport, onDismiss: () -> Unit) {
        // Throws if ActivityUtils.getTopActivity() returns null, which also stops the rest of the queue.
        val activity = ActivityUtils.getTopActivity()!!
        StudyRecordNotePopupWindow(
            activity,
            {}
        ).apply { setOnDismissListener { onDismiss() } }.showAtLocation(
            activity.window.decorView.rootView, Gravity.BOTTOM, 0, 0
        )

    }

    /**
     * Forwards the report's feedback_options and the ids given to updateStudyReport, so the
     * feedback popup refers to the course stage that was just reported.
     */
    private fun handleType2(report: StudyReport, pid: Int, subId: Int, dSubId: Int, type: Int, onDismiss: () -> Unit) {
        val activity = ActivityUtils.getTopActivity()!!
        CourseFeedbackPopupWindow(activity, report.feedback_options, pid, subId, dSubId, type,
            {

            }).apply { setOnDismissListener { onDismiss() } }.showAtLocation(
            activity.window.decorView.rootView, Gravity.BOTTOM, 0, 0
        )

    }

    /**
     * The list is the queue itself and is changed in place. The next popup is shown only from the
     * previous popup's completion lambda. For example, with award types [1, 2] the points popup
     * opens; when it finishes, index 0 is removed, leaving [2], and the badge popup opens; after
     * that the empty list reaches onAllReportsProcessed.
     */
    private fun processRemainingReports(
        list: MutableList<StudyReport>,
        pid: Int,
        subId: Int,
        dSubId: Int,
        type: Int
    ) {
        if (list.isEmpty()) {
            onAllReportsProcessed()
        } else {
            val report = list[0]
            // award_type maps 1 to points, 2 to badge, 3 to study note and 4 to course feedback.
            // Any other value matches no branch, so nothing is shown and the reports after it stay
            // in the list.
            when (report.award_type) {
                1 -> {
                    showType3Dialog(report) {
                        list.removeAt(0)
                        processRemainingReports(list, pid, subId, dSubId, type)
                    }
                }

                2 -> {
                    showType4Dialog(report) {
                        list.removeAt(0)
                        processRemainingReports(list, pid, subId, dSubId, type)
                    }
                }

                // Types 3 and 4 advance when their popup is dismissed, however it is closed.
                3 -> {
                    handleType1(report) {
                        list.removeAt(0)
                        processRemainingReports(list, pid, subId, dSubId, type)
                    }
                }

                4 -> {
                    handleType2(report, pid, subId, dSubId, type) {
                        list.removeAt(0)
                        processRemainingReports(list, pid, subId, dSubId, type)
                    }
                }
            }
        }
    }

    /**
     * 当所有的 report 被处理除列
     */
    private fun onAllReportsProcessed() {
        // 所有回调都使用完成后，执行此方法来更新您的 UI 或其他操作
    }


    /**
     * 显示 Type3 对话框
     */
    private fun showType3Dialog(report: StudyReport, onDismiss: () -> Unit) {
        val activity = ActivityUtils.getTopActivity()!!
        // Here and in showType4Dialog, onDismiss goes to the popup as its own callback, not as a
        // dismiss listener, so the queue moves on only when that popup calls it.
        PointsPopupWindow(
            activity,
            report.num, onDismiss
        ).showAtLocation(
            activity.window.decorView.rootView, Gravity.BOTTOM, 0, 0
        )
    }

    /**
     * 显示 Type4 对话框
     */
    private fun showType4Dialog(report: StudyReport, onDismiss: () -> Unit) {
        val activity = ActivityUtils.getTopActivity()!!
        BadgePopupWindow(activity, report.img, report.name) {
            onDismiss()
        }.showAtLocation(
            activity.window.decorView.rootView, Gravity.BOTTOM, 0, 0
        )
    }

    /**
     * Empties saveList only; the award queue is a local list built in updateStudyReport and is not
     * affected.
     */
    fun clearSaveList() {
        saveList.clear()
    }

    /**
     * 上报当前课程阶段学习记录
     */
    fun updateStudyReport(
        pid: Int,
        subId: Int,
        dSubId: Int,
        type: Int,
        state: Int,
        duration: Int,
        completeState: String,
        mState: Int,
        pDuration: Int,
        callback: (() -> Unit)? = null
    ) {
        SystemNetAPIManager.instance.postNet(
            { getApiService4().studyReport(pid, subId, dSubId, type, state, duration, completeState, pDuration) },
            {
                // The caller's callback runs before any award popup is shown. A null responseData
                // or list gives an empty queue, which goes straight to onAllReportsProcessed.
                callback?.invoke()
                // 依次展示本次上报返回的奖励
                val array = it.responseData?.list.orEmpty().toMutableList()
                processRemainingReports(array, pid, subId, dSubId, type)
            }
        )
    }
}
