/*
 * Shows the customized-plan result screen of a guide flow. It draws a six-point chart and answer
 * labels from values cached by CacheUtil, and adds a plan summary, up to four course names, a
 * learner count and a question list, each loaded through LurebuyViewModel and delivered to the
 * observers in createObserver. initView fills the chart from the cache and fires the three
 * requests. The observers store detailGuide and answerOptions, which the click handlers in
 * initListener read later, so those handlers see null or empty data until the responses arrive.
 * The course labels share one selection state, detailGuideIndex, which setEgsSelected keeps in
 * step with the collapsible description panel.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.GuideAnswerDialogs
import app.ext.showToast
import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeTextView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithPrimaryPlanInfoBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.calligraphy.bean.PlanDetailGuideBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Question
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

/**
 * 获得（初级、体验）定制方案
 */
class LurebuyWithPrimaryPlanInfoActivity : BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithPrimaryPlanInfoBinding>(), ScreenAutoTracker {
    /**
     * Plan detail from the latest successful response; it stays null until then, so every reader
     * goes through safe calls.
     */
    var detailGuide: PlanDetailGuideBean? = null
    /**
     * Index of the highlighted course label, or -1 when none is selected; only setEgsSelected
     * changes it.
     */
    var detailGuideIndex = -1
    /**
     * Chart heights in pixels, one slot each for xingqu, pianhao, nianling, jingli, liaojie and
     * qidai, filled to six entries in initView.
     */
    var pointList: MutableList<Int> = mutableListOf()
    /**
     * Questions from the questions response; it stays empty until they load, which keeps the
     * answer dialog from opening.
     */
    var answerOptions: List<Question> = mutableListOf()

    companion object {
        // Chart heights in dp; this screen uses only the maximum, as the starting height of every
        // chart point.
        val CHART_MIN_VALUE = 33
        val CHART_MAX_VALUE = 66
        val CHART_CENTER_VALUE = 50
        /** The chart heights under the names the question pages read them by. */
        val chartMinValue get() = CHART_MIN_VALUE
        val chartMaxValue get() = CHART_MAX_VALUE
        val chartCenterValue get() = CHART_CENTER_VALUE
        // @JvmName keeps these functions from clashing on the JVM with the getters generated for
        // the properties above, which would carry the same getChartMinValue-style names.
        @JvmName("chartMinValueOf") fun getChartMinValue() = CHART_MIN_VALUE
        @JvmName("chartMaxValueOf") fun getChartMaxValue() = CHART_MAX_VALUE
        @JvmName("chartCenterValueOf") fun getChartCenterValue() = CHART_CENTER_VALUE

        // Opens the screen with no extras; everything it shows comes from the cache and the view
        // model.
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LurebuyWithPrimaryPlanInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent status bar lets the top background run beneath it; statusBarView
        // reserves the matching height in initView.
        setStatusBarColor(R.color.transparent)
    }

    /**
     * Builds and shows the full-screen customization note; tv_ok, a back press or an outside touch
     * dismisses it. Callers here ignore the returned Dialog.
     */
    private fun showGuideModify(): Dialog {
        val inflater = LayoutInflater.from(this)
        val v: View = inflater.inflate(R.layout.dialog_guide_modify, null)
        val dialog = Dialog(this, R.style.fragment_dialog_50)
        dialog.setContentView(v, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.setCancelable(true) //设置是否可以点击外部关闭dialog
        dialog.setCanceledOnTouchOutside(true)
        val ok: ShapeTextView = v.findViewById(R.id.tv_ok)
        ok.setOnClickListener {
            dialog.dismiss()
        }
        // Window attributes are applied after show(), and MATCH_PARENT in both directions
        // stretches the themed window over the whole screen.
        dialog.show()
        val dialogWindow = dialog.window
        var lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT // 高度
        dialogWindow?.attributes = lp
        return dialog
    }

    /**
     * Same full-screen dialog as showGuideModify, carrying the plan instruction text; a null
     * message leaves the text empty, which happens before the detail response arrives.
     */
    private fun showGuideIntro(message: String?): Dialog {
        val inflater = LayoutInflater.from(this)
        val v: View = inflater.inflate(R.layout.dialog_guide_intro, null)
        val dialog = Dialog(this, R.style.fragment_dialog_50)
        dialog.setContentView(v, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.setCancelable(true) //设置是否可以点击外部关闭dialog
        dialog.setCanceledOnTouchOutside(true)
        val ok: ShapeTextView = v.findViewById(R.id.tv_ok)
        val messageView: TextView = v.findViewById(R.id.tv_message)
        messageView.text = message ?: ""
        ok.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        val dialogWindow = dialog.window
        var lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT // 高度
        dialogWindow?.attributes = lp
        return dialog
    }

    /**
     * Shows the description panel with the given text and cover image, or hides it when both are
     * null or empty, and flips the arrow icon to match. setEgsSelected passes empty strings for
     * missing fields, so a course with neither instruction nor cover hides the panel.
     */
    private fun toggleEgsDesc(text: String?, url: String?) {
        if ((text == null || text.isEmpty()) && (url == null || url.isEmpty())) {
            binding.egsDescLayout.visibility = View.GONE
            binding.egsDescToggle.setImageResource(R.mipmap.ic_action_down_grey)
        } else {
            binding.egsDescLayout.visibility = View.VISIBLE
            binding.egsDescToggle.setImageResource(R.mipmap.ic_action_up_grey)
            binding.egsDescText.text = text
            Glide.with(this).load(url).into(binding.egsDescImage)
        }
    }

    /**
     * Writes the first four course_intro names into the four labels. With fewer courses the extra
     * labels keep their layout text, and a null detailGuide falls back to size -1, so no label
     * changes.
     */
    private fun initEgs() {
        binding.egsLayout.visibility = View.VISIBLE
        arrayOf(
                binding.egsText1,
                binding.egsText2,
                binding.egsText3,
                binding.egsText4
        ).forEachIndexed { index, textView ->
            if ((detailGuide?.course_intro?.size ?: -1) > index) {
                textView.text = detailGuide?.course_intro?.get(index)?.zitie_name ?: ""
            }
        }
    }

    /**
     * 点击某个课程名时，选中改变；再点一次取消
     */
    private fun setEgsSelected(i: Int) {
        // Walks all four labels so that at most one ends up highlighted. Example: with label 1
        // selected, a tap on label 2 whitens label 1 and selects label 2. A second tap on label 2
        // takes the detailGuideIndex == i branch and clears the selection.
        arrayOf(binding.egsText1, binding.egsText2, binding.egsText3, binding.egsText4).forEachIndexed { index, tvCourse ->
            if (index != i) {
                tvCourse.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF")).intoBackground()
                tvCourse.setTextColor(Color.parseColor("#000000"))
            } else if (detailGuideIndex == i) {
                tvCourse.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF")).intoBackground()
                tvCourse.setTextColor(Color.parseColor("#000000"))
                detailGuideIndex = -1
                toggleEgsDesc(null, null)
            } else {
                detailGuideIndex = i
                // The tapped index can exceed the number of loaded courses; then nothing is
                // highlighted and the panel is hidden.
                if ((detailGuide?.course_intro?.size ?: -1) > detailGuideIndex) {
                    tvCourse.shapeDrawableBuilder.setSolidColor(Color.parseColor("#F79800")).intoBackground()
                    tvCourse.setTextColor(Color.parseColor("#FFFFFF"))
                    toggleEgsDesc(detailGuide?.course_intro?.get(index)?.instruction ?: "", detailGuide?.course_intro?.get(index)?.cover_url ?: "")
                    // Reports the course introduction as viewed, only when a course becomes newly
                    // selected.
                    SensorDataUpEventUitlis.upViewVIPCustomizedCourseIntroduceEvent(detailGuide?.course_intro?.get(index)?.course_id,detailGuide?.course_intro?.get(index)?.course_name)
                } else {
                    toggleEgsDesc(null, null)
                }
            }
        }
        // An index outside 0..3 matches no label, so the loop only whitens every label; this step
        // then clears the selection and hides the panel. The toggle button depends on this when it
        // passes -1.
        if (i < 0 || i >= 4) {
            detailGuideIndex = -1
            toggleEgsDesc(null, null)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The learner count and its update date fill the header text; failures are ignored.
        viewModel.number.observe(this) {
            parseState(it, {
                binding.numberText.text = it.num.toString()
                binding.sourceTime.text = "数据来源于【示例应用】APP，更新于${it.date}"
            }, {
            })
        }
        viewModel.detailGuide.observe(this) {
            parseState(it, {
                // Each of the first three summary lines replaces its tip text only when it is
                // present and non-empty; otherwise the layout text stays.
                if (it.summarize.size>0 && it.summarize[0].isNotEmpty())
                    binding.agreeTip1.text = it.summarize[0]
                if (it.summarize.size>1 && it.summarize[1].isNotEmpty())
                    binding.agreeTip2.text = it.summarize[1]
                if (it.summarize.size>2 && it.summarize[2].isNotEmpty())
                    binding.agreeTip3.text = it.summarize[2]
                // Stored before initEgs runs, because initEgs reads it.
                detailGuide = it
                initEgs()
            }, {
                showToast(this, it.errorMsg)
            })
        }
        viewModel.questions.observe(this) {
            parseState(it, {
                answerOptions = it
            }, {
                showToast(this, it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏占位高度
        binding.statusBarView.layoutParams.height = getStatusBarHeight(this)
        // The top image height is 0.76 of the screen width, truncated: a 1080 px wide screen gives
        // 820 px.
        binding.topBgImage.layoutParams.height = (getScreenWidth(this)*0.76).toInt()
        // Every point starts at CHART_MAX_VALUE, so a question with no cached value still draws at
        // full height.
        pointList.add(dp2px(this, CHART_MAX_VALUE.toFloat()))
        pointList.add(dp2px(this, CHART_MAX_VALUE.toFloat()))
        pointList.add(dp2px(this, CHART_MAX_VALUE.toFloat()))
        pointList.add(dp2px(this, CHART_MAX_VALUE.toFloat()))
        pointList.add(dp2px(this, CHART_MAX_VALUE.toFloat()))
        pointList.add(dp2px(this, CHART_MAX_VALUE.toFloat()))
        // The result arrives later through the detailGuide observer.
        viewModel.requestDetailGuide()
        // The image heights follow fixed ratios of the screen width minus 20 dp.
        val maxWidth = getScreenWidth(this) - dp2px(this, 20f)
        binding.img1.layoutParams.height = (maxWidth*0.991).toInt()
        binding.img2.layoutParams.height = (maxWidth*1.794).toInt()
        binding.img3.layoutParams.height = (maxWidth*0.538).toInt()
        binding.img4.layoutParams.height = (maxWidth*1.131).toInt()
        // Cached answers come in pairs: a label under the bare key and a value under the key plus
        // "Value". Labels go straight to text views, and values override chart slots.
        val pairs = CacheUtil.instance.getLurebuyWithPrimarySelectedMap()
        val xingqu = pairs["xingqu"]
        val xingquValue = pairs["xingquValue"]
        val pianhao = pairs["pianhao"]
        val pianhaoValue = pairs["pianhaoValue"]
        val jingli = pairs["jingli"]
        val jingliValue = pairs["jingliValue"]
        val nianling = pairs["nianling"]
        val nianlingValue = pairs["nianlingValue"]
        val liaojie = pairs["liaojie"]
        val liaojieValue = pairs["liaojieValue"]
        val qidai = pairs["qidai"]
        val qidaiValue = pairs["qidaiValue"]
        // The text views and chart slots do not follow the key order: nianling fills artText and
        // slot 2, and jingli fills timeText and slot 3.
        binding.levelText.text = xingqu
        binding.targetText.text = pianhao
        binding.artText.text = nianling
        binding.timeText.text = jingli
        binding.knowledgeText.text = liaojie
        binding.dayText.text = qidai
        if (xingquValue != null)
            pointList[0] = dp2px(this, xingquValue.toFloat())
        if (pianhaoValue != null)
            pointList[1] = dp2px(this, pianhaoValue.toFloat())
        if (nianlingValue != null)
            pointList[2] = dp2px(this, nianlingValue.toFloat())
        if (jingliValue != null)
            pointList[3] = dp2px(this, jingliValue.toFloat())
        if (liaojieValue != null)
            pointList[4] = dp2px(this, liaojieValue.toFloat())
        if (qidaiValue != null)
            pointList[5] = dp2px(this, qidaiValue.toFloat())
        // The point count comes from the list, so the chart draws all six slots.
        binding.chart.setPointList(pointList)
        binding.chart.setPointNum(pointList.size)
        viewModel.requestLearnNumber()
        viewModel.requestQuestions()
    }

    override fun initListener() {
        //跳转到购买页
        binding.toDoText.setOnClickListener {
            LurebuyWithPay1Activity.launcher.start(
                this,
                "LurebuyWithPrimaryPlanInfoActivity"
            )
            CacheUtil.instance.setIsCreatePlan(true)
            SensorDataUpEventUitlis.upPageClickEvent(
                "引导3-初初-3获得定制方案", "立即解锁计划", "页面跳转"
            )
        }
        //关闭
        setOnClickNoRepeat(binding.closeImage) {
            LurebuyWithPay1Activity.launcher.start(
                this,
                "LurebuyWithPrimaryPlanInfoActivity"
            )
            CacheUtil.instance.setIsCreatePlan(true)
            SensorDataUpEventUitlis.upPageClickEvent(
                "引导3-初初-3获得定制方案", "叉", "关闭页面"
            )
        }
        //答案问题说明
        setOnClickNoRepeat(binding.titleHelpImage) {
            // Does nothing until the questions have loaded.
            if (answerOptions.isNotEmpty()) {
                GuideAnswerDialogs.showGuideAnswer(this, answerOptions)
                SensorDataUpEventUitlis.upPageClickEvent(
                    "引导3-初初-3获得定制方案", "你的测评选项", "查看详情"
                )
            }
        }
        //课程介绍说明
        setOnClickNoRepeat(binding.summerHelpImage) {
            showGuideIntro(detailGuide?.instruction)
            SensorDataUpEventUitlis.upPageClickEvent(
                "引导3-初初-3获得定制方案", "课程说明", "查看详情"
            )
        }
        //定制说明
        setOnClickNoRepeat(binding.egsHelpText) {
            // The dialog always opens; the course-name event is sent only when course_intro has
            // entries.
            showGuideModify()
            detailGuide?.let {
                if (!it.course_intro.isNullOrEmpty()) {
                    val arrayList: MutableList<String> = mutableListOf()
                    it.course_intro?.forEach {
                        arrayList.add(it.course_name)
                    }
                    SensorDataUpEventUitlis.upPopupVIPCustomizedEvent(
                        "引导流程获得定制计划", arrayList
                    )
                }
            }
        }
        // Each label passes its fixed index, 0 to 3.
        arrayOf(
                binding.egsText1,
                binding.egsText2,
                binding.egsText3,
                binding.egsText4
        ).forEachIndexed { index, textView ->
            setOnClickNoRepeat(textView) {
                setEgsSelected(index)
            }
        }
        // 展开/收起课程介绍
        setOnClickNoRepeat(binding.egsDescToggle) {
            // Collapsing clears any highlight through setEgsSelected(-1). Expanding goes through
            // selecting label 0, so the panel reopens only with that course's content.
            if (binding.egsDescLayout.visibility == View.VISIBLE) {
                binding.egsDescLayout.visibility = View.GONE
                binding.egsDescToggle.setImageResource(R.mipmap.ic_action_down_grey)
                setEgsSelected(-1)
            } else {
                setEgsSelected(0)
            }
        }
        // 重新定制
        setOnClickNoRepeat(binding.resetText) {
            // Resets the shared guide step to 0, then closes this screen.
            getEventViewModel().guideStepIndex.value = 0
            SensorDataUpEventUitlis.upPageClickEvent(
                "引导3-初初-3获得定制方案", "重新定制", "页面跳转"
            )
            finish()
        }
    }

    /**
     * Left empty and without calling super, so the back key does nothing; the user leaves only
     * through the close, unlock or redo buttons.
     */
    override fun onBackPressed() {
        //屏蔽返回键
    }

    /**
     * Page identifier for the analytics auto-tracker: the fully qualified class name.
     */
    override fun getScreenUrl(): String {
        return javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("page_type", "引导流程页")
        jsonObject.put("is_first_time_1", isFirstInto())
        return jsonObject
    }
}
