/*
 * Shows the end-of-lesson summary screen. It reads a course id from the launch intent and asks
 * PlanViewModel to load that course's stats. When mPlanData reports success, it renders today's
 * lesson count, study days and minutes as styled text. If the result carries a next-lesson image,
 * a preview card appears; tapping it makes two chained network calls and opens the next lesson's
 * details screen, picking the preface or video screen by plan type. The other two buttons close
 * the screen or open the share screen, and each screen view and tap is reported through
 * SensorDataUpEventUitlis.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityStudyFinishBinding
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanPrefaceDetailsActivity
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanVideoDetailsActivity
import com.fenvavex.jiemeng.moudle.plan.PlanViewModel
import com.fenvavex.jiemeng.utils.toMinute
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import app.ext.showToast
import app.image.ImageLoader
import base.core.common.ext.view.roundCorners
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.parseState

class StudyFinishActivity :
    BaseVmVbActivity<PlanViewModel, ActivityStudyFinishBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, courseId: String, isFromPreface: Boolean) {
            val intent = Intent(context, StudyFinishActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("isFromPreface", isFromPreface)
            context.startActivity(intent)
        }
    }

    private var courseId: String = ""
    private var isFromPreface: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
        SensorDataUpEventUitlis.upPageShowEvent(
            pageName = "课程结束-结算页",
            firstModuleName = "首页今日计划"
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing courseId falls back to "0" and a missing flag to true; loadCourse runs after
        // this block, so it gets the intent's value rather than the empty field default.
        intent?.let { it ->
            courseId = it.getStringExtra("courseId") ?: "0"
            isFromPreface = it.getBooleanExtra("isFromPreface", true)
        }
        viewModel.loadCourse(courseId)
    }

    override fun createObserver() {
        super.createObserver()

        // Only the success branch of parseState is handled, so a failed load leaves the three stat
        // texts and the next-lesson card as laid out.
        viewModel.mPlanData.observe(this) { result ->
            //请求成功回调
            parseState(result, {
                // Each stat is built as a bold caption line, then a bold 18sp number, then a 12sp
                // grey unit; the same pattern repeats for the three text views.
                SpanUtils.with(binding.firstText).append("今日学习\n").setBold()
                    .append(it.today_learn_num.toString()).setBold()
                    .setFontSize(SizeUtils.sp2px(18f))
                    .append("课").setFontSize(SizeUtils.sp2px(12f))
                    .setForegroundColor(Color.parseColor("#A0A0A1")).create()

                SpanUtils.with(binding.secondText).append("学习天数\n").setBold()
                    .append(it.learn_day_num.toString()).setBold()
                    .setFontSize(SizeUtils.sp2px(18f))
                    .append("天").setFontSize(SizeUtils.sp2px(12f))
                    .setForegroundColor(Color.parseColor("#A0A0A1")).create()

                // 学习秒数向上取整为分钟
                val ex = (it.today_learn_duration + 59) / 60
                // For example, 61 seconds gives (61 + 59) / 60 = 2 minutes, 60 gives 1 and 0 gives
                // 0.
                SpanUtils.with(binding.thirdText).append("今日已学\n").setBold()
                    .append(ex.toString()).setBold()
                    .setFontSize(SizeUtils.sp2px(18f))
                    .append("分钟").setFontSize(SizeUtils.sp2px(12f))
                    .setForegroundColor(Color.parseColor("#A0A0A1")).create()

                val speed =
                    it.video_bg

                // The card is shown only when the next lesson's image URL is neither null nor
                // empty, and only then is the preview display event, tagged with the lesson title,
                // reported.
                if (TextUtils.isEmpty(speed)) {
                    binding.clNextCourse.visibility = View.GONE
                } else {
                    SensorDataUpEventUitlis.upPageShowEvent(
                        pageName = "结算页-下节预告",
                        firstModuleName = "首页今日计划",
                        entrance = it.video_title ?: ""
                    )
                    binding.clNextCourse.visibility = View.VISIBLE
                    binding.clNextCourse.roundCorners(dp2px(8))
                    ImageLoader.load(
                        this,
                        speed ?: "",
                        binding.ivNextCourse
                    )
                    // duration is formatted with toMinute; a null duration sets the text to null.
                    binding.nextCourseTime.text = it.duration?.toMinute()
                    binding.tipText.text = it.video_title ?: ""
                }
            })
        }
    }

    override fun initListener() {
        // setOnClickNoRepeat is used on every button so rapid repeated taps do not fire the
        // handler twice.
        setOnClickNoRepeat(binding.skipButton) {
            SensorDataUpEventUitlis.upPageClickEvent(
                firstModuleName = "首页今日计划",
                secondModuleName = "分享",
                thirdModuleName = "",
                fourModuleName = "首页"
            )
            finish()
        }

        setOnClickNoRepeat(binding.actionButton) {
            PlanShareActivity.start(this, courseId)
            SensorDataUpEventUitlis.upPageClickEvent(
                firstModuleName = "首页今日计划",
                secondModuleName = "跳过",
                thirdModuleName = "",
                fourModuleName = "首页"
            )
        }

        setOnClickNoRepeat(binding.clNextCourse) {
            SensorDataUpEventUitlis.upPageClickEvent(
                firstModuleName = "结算页-下节预告",
                secondModuleName = "继续学习下一课",
                thirdModuleName = "",
                fourModuleName = "首页今日计划"
            )
            // The unit request is sent only after the dosage request returns the success code.
            // Only a success code with non-null data leads to navigation; every other outcome
            // shows a failure toast and keeps this screen open.
            SystemNetAPIManager.getInstance().postNet({
                getApiService4().getPlanExclusiveDosage("")
            }, {
                if (it.responseCode == "E00000000") {
                    SystemNetAPIManager.getInstance().postNet({
                        getApiService4().getPlanExclusiveUnit("")
                    }, {
                        if (it.responseCode == "E00000000") {
                            it.responseData?.let {
                                // Plan type 3 opens the preface details screen, which also takes a
                                // fixed title and an id offset from video_id; every other plan
                                // type opens the video details screen.
                                if (it.plan_type == 3) {
                                    DayPlanPrefaceDetailsActivity.start(
                                        this,
                                        "${it.course_id}",
                                        it.video_title,
                                        "${it.video_id}",
                                        "${it.day_detail_id}",
                                        "",
                                        "${it.minimum_percent}",
                                        "定制您的专属学习计划",
                                        it.video_id - 1086,
                                        it.plan_id,
                                        it.day_id
                                    )
                                } else {
                                    DayPlanVideoDetailsActivity.start(
                                        this@StudyFinishActivity,
                                        "${it.course_id}",
                                        it.video_title,
                                        "${it.video_id}",
                                        "${it.day_detail_id}",
                                        "",
                                        "${it.minimum_percent}",
                                        it.plan_id,
                                        it.day_id
                                    )
                                }
                                // Finishes only after the next screen has been started, so this
                                // summary does not stay in the back stack behind the lesson.
                                finish()
                            } ?: kotlin.run {
                                showToast("操作失败")
                            }
                        } else {
                            showToast("操作失败")
                        }
                    })
                } else {
                    showToast("操作失败")
                }
            })
        }
    }
}
