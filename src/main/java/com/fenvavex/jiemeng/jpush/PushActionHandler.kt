/*
 * Turns a tapped push notification into navigation: invoke() acts only when type is "1" and
 * chooses a path by the url string. Four paths go through SystemNetAPIManager.postNet, passing a
 * request lambda and a callback, and three of those callbacks start an activity from response data
 * only when responseCode equals "E00000000". The learning-record path starts its activity
 * directly. Because the class implements () -> Unit, an instance can be handed on as a plain
 * function and run later with the context, type and url it was built with.
 */
package com.fenvavex.jiemeng.jpush

import android.content.Context
import android.content.Intent
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanPrefaceDetailsActivity
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanVideoDetailsActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanShowActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanStudyRecordActivity
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import com.blankj.utilcode.util.AppUtils

/**
 * 极光推送点击跳转逻辑处理类
 */
class PushActionHandler(
    private val type: String,
    private val url: String,
    private val context: Context,
    private val isArrived: Boolean
) : () -> Unit{

    override fun invoke() {
        // Any other type does nothing, and an unmatched url also does nothing when isArrived is
        // true, so only an unmatched url with isArrived false brings the app to the front.
        if (type == "1") {
            when(url){
                "course_plan_play_page" -> requestExclusiveUnit()
                "plan_video_practice", "plan_video_details" ->requestLastPlan(url)
                "plan_day_details" -> requestDayDetails()
                "modify_plan" -> myPlans()
                "plan_learn_record" -> learnRecords()
                else -> if (!isArrived) {
                    val component = context.packageManager.getLaunchIntentForPackage(context.packageName)
                    component?.apply {
                        // These flags open the app's normal entry screen in a fresh or reset task
                        // instead of stacking a copy on top of whatever task is already showing.
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        // If the package has no launch intent, the package name is passed to AppUtils.launchApp
                        // instead.
                        context.startActivity(this)
                    } ?: AppUtils.launchApp(context.packageName)
                }
            }
        }
    }

    /**
     * 请求专属单元数据并跳转到对应课程详情页
     */
    private fun requestExclusiveUnit() {
        SystemNetAPIManager.getInstance().postNet(
            { getApiService4().getPlanExclusiveUnit("") }
        ) { baseResponse ->
            if (baseResponse.responseCode == "E00000000") {
                // A null responseData skips navigation entirely.
                baseResponse.responseData?.let { data ->
                    if (data.review_type > -1) return@let
                    // plan_type 3 opens the preface screen, and every other plan_type opens the
                    // video screen with the same set of extras.
                    if (data.plan_type == 3) {
                        val intent = Intent(context, DayPlanPrefaceDetailsActivity::class.java).apply {
                            putExtra("courseId", data.course_id)
                            putExtra("courseName", data.video_title)
                            putExtra("videoId", data.video_id)
                            putExtra("dayDetailId", data.day_detail_id)
                            putExtra("upName", "")
                            putExtra("minimumPercent", data.minimum_percent)
                            putExtra("btnText", "定制您的专属学习计划")
                            // currentIndex is video_id minus 1086, so a video_id of 1090 gives 4.
                            putExtra("currentIndex", data.video_id - 1086)
                            putExtra("planId", data.plan_id)
                            putExtra("dayId", data.day_id)
                            // NEW_TASK lets startActivity work when context is not an Activity, as
                            // an Android requirement.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, DayPlanVideoDetailsActivity::class.java).apply {
                            putExtra("courseId", data.course_id)
                            putExtra("courseName", data.video_title)
                            putExtra("videoId", data.video_id)
                            putExtra("dayDetailId", data.day_detail_id)
                            putExtra("upName", "")
                            putExtra("minimumPercent", data.minimum_percent)
                            putExtra("btnText", "定制您的专属学习计划")
                            putExtra("planId", data.plan_id)
                            putExtra("dayId", data.day_id)
                            putExtra("currentIndex", data.video_id - 1086)
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 请求视频数据并跳转到对应视频详情页
     */
    private fun requestLastPlan(url: String) {
        SystemNetAPIManager.getInstance().postNet(
            planVideoRequest(),
            success = { baseResponse ->
                if (baseResponse.responseCode == "E00000000") {
                    // If no day qualifies, dayId stays "" and the second request below is still
                    // sent with it.
                    var dayId = ""
                    // 从最后一个计划往前找，取第一个已解锁的天
                    baseResponse.responseData.list?.let {
                        // Scanning runs from the last list entry back to the first, and dBreak
                        // carries the inner break out of the outer loop. For entries A with day
                        // locks "0","1" and B with "0","0", B yields nothing, then A's second day
                        // is taken.
                        for (i in it.size - 1 downTo 0){
                            var dBreak = false
                            for (d in it[i].days) {
                                if (d.lock == "1") {
                                    dayId = d.day_id
                                    dBreak = true
                                    break
                                }
                            }
                            if (dBreak) break
                        }
                    }
                    // The day-detail request is chained inside the first callback, so it runs only
                    // after the plan list has arrived and dayId has been chosen.
                    SystemNetAPIManager.getInstance().postNet({ getApiService().getPlanDayDetail(dayId) }) { planDetailBean ->
                        if (planDetailBean.responseCode == "E00000000") {
                            val responseData = planDetailBean.responseData
                            responseData.list?.let {
                                for (data in it) {
                                    // Only the first entry whose is_complete is "0" starts an
                                    // activity.
                                    if (data.is_complete == "0") {
                                        val intent = Intent(context, DayPlanVideoDetailsActivity::class.java).apply {
                                            putExtra("courseId", data.course_id)
                                            putExtra("courseName", data.video_title)
                                            putExtra("videoId", data.video_id)
                                            putExtra("dayDetailId", data.day_detail_id)
                                            putExtra("upName", responseData.zitie_name)
                                            putExtra("minimumPercent", data.minimum_percent)
                                            // plan_video_practice opens the video screen at index
                                            // 1, and plan_video_details at index 0.
                                            putExtra("currentIndex", if (url == "plan_video_practice") 1 else 0)
                                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                        }
                                        context.startActivity(intent)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * 请求计划当天详情数据
     */
    private fun requestDayDetails() {
        // Building the request and handling the response are both delegated to
        // planDayDetailsRequest and planDayDetailsHandler, which receive this handler's context.
        SystemNetAPIManager.getInstance().postNet(
            planDayDetailsRequest(),
            planDayDetailsHandler(context)
        )
    }

    /**
     * 请求定制计划数据并跳转到计划页面
     */
    private fun myPlans() {
        SystemNetAPIManager.getInstance().postNet({ getApiService4().listDayPlanV2("") }) {
            if (it.responseCode == "E00000000") {
                // plan_id values are joined with commas and no trailing comma, so ids "3", "7",
                // "9" become "3,7,9". A null list leaves the string empty, and PlanShowActivity is
                // still started.
                val buffer = StringBuilder()
                it.responseData.list?.forEachIndexed { index, data ->
                    if (index == it.responseData.list!!.size -1) {
                        buffer.append(data.plan_id)
                    } else {
                        buffer.append(data.plan_id + ",")
                    }
                }
                val intent = Intent(context, PlanShowActivity::class.java).apply {
                    putExtra("planIds", buffer.toString())
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * 跳转到学习记录页面
     */
    private fun learnRecords() {
        // Needs no network data, so this screen opens at once with the same task flags as the
        // other targets.
        val intent = Intent(context, PlanStudyRecordActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
