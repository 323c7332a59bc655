/*
 * Sends the user to a screen chosen by a PopOrFloatingBean's type and oUrl fields. Type "2" opens
 * a web page and returns at once. Type "1" maps each known oUrl to an activity start, sometimes
 * also writing a tab index to the shared event view model. Any other oUrl runs behind actionLogin,
 * where the plan targets first fetch the day-plan list and pick a plan and day from it. Types "-1"
 * and "7" open a WeChat add link or mini program, and any other type does nothing.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import app.ext.actionLogin
import app.ext.showToast
import app.ext.toLogin
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.moudle.hint.ui.BadgeActivity
import com.fenvavex.jiemeng.moudle.jizi.ui.JiziActivity
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetail2Activity
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneListActivity
import com.fenvavex.jiemeng.moudle.live.ui.TeacherActivity
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanDetailsActivity
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanVideoDetailsActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanShowActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanStudyRecordActivity
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeActivity
import com.fenvavex.jiemeng.moudle.remark.ui.TeacherRemarkActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipIntroduceActivity
import com.fenvavex.jiemeng.moudle.works.ui.CalligraphyWaterfallActivity
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

object ActivityJumpUtils {
    /**
     * previousPage is read only in the type "7" branch, where it becomes the position segment of
     * the payload; it defaults to 0.
     */
    fun jump(context:Activity, data: PopOrFloatingBean, previousPage:Int = 0) {

        // The early return keeps a web jump from falling into later branches; the other type
        // checks are separate ifs, but a single type string can match only one of them.
        if (data.type == "2"){
            WebViewActivity.start(context, data.webUrl, data.title)
            return
        }

        if (data.type == "1"){
            when(data.oUrl){
                "course_info" -> {
                    // Only course_id is required; a missing teacher_id or term_id is passed as 0,
                    // so other = {course_id 12} starts the course 12 detail with teacher 0 and
                    // term 0.
                    val courseId = data.other?.course_id
                    val teacherId = data.other?.teacher_id
                    val termId = data.other?.term_id
                    courseId?.run{
                        LiveDetail2Activity.start(context, courseId, teacherId?:0, termId?:0)
                    }
                }
                "teacher_detail" -> {
                    val teacherId = data.other?.teacher_id
                    // With no teacher_id the branch does nothing.
                    teacherId?.run{ TeacherActivity.start(context, teacherId) }
                }
                "home" -> {
                    MainActivity.start(context)
                    // home, zuopin_zitie and my differ only in the tab index written after
                    // MainActivity starts: 0, 1 and 4.
                    getEventViewModel().mainTabIndex.value = 0
                }
                "my_badge_list" -> {
                    with(BadgeActivity.Companion){
                        this.start(context)
                    }

                }
                "zuopin_zitie" -> {
                    MainActivity.start(context)
                    getEventViewModel().mainTabIndex.value = 1
                }
                "course" -> OneToOneListActivity.start(context)
                "1v1_list" -> {
                    OneToOneListActivity.start(context)
                    // The same list screen as "course", but this branch also sets oneToOneTabIndex
                    // to 1.
                    getEventViewModel().oneToOneTabIndex.value = 1
                }

                "1v1_list_home" -> OneToOneListActivity.start(context)
                "mini_class_home" -> OneToOneListActivity.start(context)
                "1v1_course_list" -> OneToOneListActivity.start(context)
                "1v1_course_list_home" -> OneToOneListActivity.start(context)
                "teacher_judge_page" -> TeacherRemarkActivity.start(context)
                "land_judge" -> PracticeActivity.start(context)
                "dianping" -> PracticeActivity.start(context)
                "my" -> {
                    MainActivity.start(context)
                    getEventViewModel().mainTabIndex.value = 4
                }
                "vippay_unpay" -> VipDetailsWithNoPayedActivity.start(context, "")
                "vippay" -> MyToolUtils.goToVip(context, data.from)
                "member_rights_detail" -> VipIntroduceActivity.start(context, "", 0, 0)
                "shopping_center" -> CalligraphyWaterfallActivity.start(context)
                "jizi" -> {
                    JiziActivity.start(context)
                }
                else -> {
                    // Reached for every oUrl not matched above; the first lambda runs when
                    // actionLogin accepts the user, and the second sends them to login. The inner
                    // when tests data.oUrl again.
                    context.actionLogin({
                        when(data.oUrl) {
                            "modify_plan" -> {
                                SystemNetAPIManager.getInstance().postNet({
                                    getApiService4().listDayPlanV2("")
                                }, { data ->
                                    var planCode = ""
                                    // A response opens a screen only when it carries the code
                                    // "E00000000"; for any other code nothing happens. Here the
                                    // lambda's data parameter hides the outer bean.
                                    if(data.responseCode == "E00000000") {
                                         data.responseData.list?.apply {
                                            // Joins the plan ids with commas and no trailing
                                            // comma, so ids 3, 5 and 8 give "3,5,8"; a null or
                                            // empty list leaves planCode as "".
                                            forEachIndexed { index, dayPlanBean ->
                                                 if(index == size - 1) {
                                                    planCode += dayPlanBean.plan_id
                                                 } else {
                                                     planCode += "${dayPlanBean.plan_id},"
                                                 }
                                            }
                                        }
                                        PlanShowActivity.start(context, planCode)
                                    }
                                })
                            }
                            "plan_video_details", "plan_video_practice" -> {
                                SystemNetAPIManager.getInstance().postNet({
                                    getApiService4().listDayPlanV2("")
                                }, { it ->
                                    var unCompleteDayId = ""
                                    var unCompletePlanId = ""
                                    if (it.responseCode == "E00000000") {
                                        run myloop@ {
                                            it.responseData.list?.apply {
                                                // Plans are scanned from last to first and, within
                                                // each plan, days in order. For plans A [lock 1, 1]
                                                // and B [lock 0, 1], B comes first and its second
                                                // day is chosen.
                                                for (i in lastIndex downTo 0) {
                                                    val planBean = get(i)
                                                    for (day in planBean.days) {
                                                        // 从后往前找第一个 lock 为 "1" 的天
                                                        if (day.lock == "1") {
                                                            unCompleteDayId = day.day_id
                                                            unCompletePlanId = planBean.plan_id
                                                            // Jumps past the rest of both loops, so later
                                                            // matches cannot overwrite the chosen day.
                                                            return@myloop
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The second request runs with whatever day id the scan
                                        // left, which is "" when no day has lock "1".
                                        SystemNetAPIManager.getInstance().postNet(
                                            {
                                                getApiService().getPlanDayDetail(unCompleteDayId)
                                            },
                                            { it ->
                                                if (it.responseCode == "E00000000") {
                                                    it.responseData?.apply {
                                                        // Opens the first video whose is_complete is "0"; if
                                                        // every video is complete, or the list is null,
                                                        // nothing opens. zitie_name is read from
                                                        // responseData through apply.
                                                        list?.firstOrNull { v -> v.is_complete == "0" }?.let { videoBean ->
                                                                DayPlanVideoDetailsActivity.start(
                                                                    context,
                                                                    videoBean.course_id,
                                                                    videoBean.video_title,
                                                                    videoBean.video_id,
                                                                    videoBean.day_detail_id,
                                                                    zitie_name,
                                                                    videoBean.minimum_percent,
                                                                    unCompletePlanId.toInt(),
                                                                    unCompleteDayId.toInt(),
                                                                    if (data.oUrl == "plan_video_practice") 1 else 0
                                                                )
                                                        }
                                                    }
                                                }
                                            }
                                        )
                                    }
                                })
                            }
                            "plan_day_details" -> {
                                SystemNetAPIManager.getInstance().postNet({
                                    getApiService4().listDayPlanV2("")
                                }, {
                                    // Unlike the branch above, this scan runs forward and keeps
                                    // the last locked day it passes before the first unlocked one.
                                    var unCompleteDayId = ""
                                    var unCompletePlanId = 0
                                    if(it.responseCode == "E00000000") {
                                        it.responseData.list?.apply {
                                            // For plan 1 [lock 1, 1] and plan 2 [lock 1, 0], the
                                            // ids end at plan 2's first day. If the very first day
                                            // is not locked, they stay "" and 0.
                                            outer@ for(planBean in this) {
                                                for (day in planBean.days) {
                                                    // 取遇到第一个 lock 不为 "1" 之前的最后一天
                                                    if (day.lock == "1") {
                                                        unCompleteDayId = day.day_id
                                                        unCompletePlanId = planBean.plan_id.toInt()
                                                    } else {
                                                        // The labelled break leaves both loops, so days
                                                        // after the first unlocked one are never read.
                                                        break@outer
                                                    }
                                                }
                                            }
                                        }
                                        // The screen opens on any success response, even when no
                                        // locked day was found; the last argument is always false.
                                        DayPlanDetailsActivity.start(context, unCompletePlanId,unCompleteDayId,false)
                                    }

                                })
                            }
                            "plan_learn_record" -> {
                                // Opens directly, with no network call, but still only after
                                // actionLogin accepts.
                                PlanStudyRecordActivity.start(context)
                            }
                            else -> {
                                // Any oUrl that no branch knows ends here with a prompt to upgrade
                                // the app.
                                context.showToast("请升级app版本")
                            }
                        }

                    }, {
                        // Runs instead of the first lambda when actionLogin does not accept,
                        // opening login with an empty argument.
                        context.toLogin("")
                    })
                }
            }
        }
        if(data.type == "-1") {
            // Type "-1" passes only the context, with no link or payload.
            MyToolUtils.openWxAddUrlOrMiniProgram(context)
        }

        if(data.type == "7") {
            val user = CacheUtil.getUser()
            // With no cached user, the id segment of the payload is "".
            val userId = user?.user_id?:""
            val title = data.title
            // The title maps "1" to "1", "2" to "3" and anything else to "0".
            val titleNum = when(title) {
                "1" -> "1"
                "2" -> "3"
                else -> "0"
            }

            val position = previousPage.toString()
            // oUrl goes as the link, and the payload joins user id, mapped title and page with
            // "|": user 42, title "2" and previousPage 5 give "42|3|5".
            MyToolUtils.openWxAddUrlOrMiniProgram(
                context, data.oUrl,  "$userId|${titleNum}|${position}")
        }
    }
}
