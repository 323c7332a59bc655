/*
 * Runs a two-step, single-choice survey page inside a guided purchase flow: the first question is
 * shown as a vertical list and the second as a two-column grid. The question data arrives as a
 * serialized page bean. onCreate reads it from the arguments, initView binds question 0, and
 * updateQuestionViews fills question 1 only after a first option is tapped. Each choice records
 * its index, caches a label and chart value into CacheUtil and sends the chosen options through
 * viewModel.submitAnswer. Navigation happens by writing page indexes 0 and 2 to the shared
 * eventViewModel, and a resultLiveData message can make the page resubmit its answers.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.graphics.Color
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentLurebuyWithPrimarySecondPageBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyWithPrimaryOnePageQuestion1OptionAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Option
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Question
import com.fenvavex.jiemeng.moudle.lurebuy.bean.QuestionPageBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.mvvmlibrary.ext.util.throttleClick
import com.fenvavex.mymvvm.utils.CacheUtil
import lib.ext.view.setVisible
import org.json.JSONObject

/**
 * The title annotation and the ScreenAutoTracker implementation supply the analytics screen name,
 * getScreenUrl and getTrackProperties for this page.
 */
@SensorsDataFragmentTitle(title = "引导3-初初-1调研2")
class LurebuyWithPrimarySecondPageFragment :
    BaseVmVbFragment<LurebuyViewModel, FragmentLurebuyWithPrimarySecondPageBinding>(),
    ScreenAutoTracker {
    companion object {
        @JvmStatic
        fun newInstance(questionpage: QuestionPageBean): LurebuyWithPrimarySecondPageFragment {
            val fragment = LurebuyWithPrimarySecondPageFragment()
            val args = Bundle()
            args.putSerializable("questionpage", questionpage)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreate from the arguments; stays null if the bundle has no such entry.
     */
    private var questionPage: QuestionPageBean? = null
    private var firstQuestion: Question? = null
    private var secondQuestion: Question? = null
    /**
     * The adapter is built with this same list reference, so clearing or adding here followed by
     * notifyDataSetChanged is how its rows change.
     */
    private var firstOptions: MutableList<Option> = ArrayList()
    /**
     * Lazy, so the adapter is created on its first use in initView or initListener.
     */
    private val firstOptionAdapter by lazy {
        LurebuyWithPrimaryOnePageQuestion1OptionAdapter(
            R.layout.item_lurebuy_with_second_page_question1_options,
            firstOptions
        )
    }
    private var secondOptions: MutableList<Option> = ArrayList()
    private val secondOptionAdapter by lazy {
        LurebuyWithPrimaryOnePageQuestion1OptionAdapter(
            R.layout.item_lurebuy_with_one_page_question2_options, secondOptions
        )
    }
    /**
     * A value of -1 means nothing is chosen yet; every indexed read of the option lists checks for
     * -1 first.
     */
    private var firstSelectedPosition = -1
    private var secondSelectedPosition = -1

    /**
     * Recomputed on each access from the isSelected flags rather than from the stored index; with
     * single choice it holds zero or one element.
     */
    private val selectedFirstOptions: List<Option>
        get() {
            return firstOptions.filter { it.isSelected }
        }

    private val selectedSecondOptions: List<Option>
        get() {
            return secondOptions.filter { it.isSelected }
        }

    /**
     * Writes the chosen first-option text into the summary, then reloads question 1. The list is
     * cleared before adding, so repeated first taps do not duplicate rows, and the same Option
     * objects from the bean are added back with their isSelected flags kept.
     */
    private fun updateQuestionViews() {
        if (firstSelectedPosition != -1) {
            mViewBind.firstResult.text = firstOptions[firstSelectedPosition].option
        }
        // The page must hold at least two questions; with one, the second panel stays empty.
        if (questionPage?.questions?.isNotEmpty() == true && questionPage!!.questions!!.size > 1) {
            secondQuestion = questionPage!!.questions!![1]
            secondOptions.clear()
            // Turns literal backslash-n sequences from the data into real line breaks.
            mViewBind.secondTitle.text = questionPage!!.questions!![1].question.replace("\\n", "\n")
            secondOptions.addAll(questionPage!!.questions!![1].options!!)
            secondOptionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Starts from the cached map or a fresh HashMap, writes the jingli label and value, and stores
     * the map back through lurebuyWithPrimarySelectedStr. It writes nothing if no second option is
     * chosen.
     */
    private fun cacheSecondAnswer() {
        val questionResult = CacheUtil.lurebuyWithPrimarySelectedMap ?: HashMap()

        if (secondSelectedPosition == -1) {
            return
        }
        val secondOptionId = secondOptions[secondSelectedPosition].option_id
        var jingli = "有"
        var jingliValue = LurebuyWithPrimaryPlanInfoActivity.chartMinValue

        // Only id "28" changes the defaults, to "无" with chartCenterValue; "27" or any other id
        // keeps "有" with chartMinValue.
        if (secondOptionId == "27") {
            jingliValue = LurebuyWithPrimaryPlanInfoActivity.chartMinValue
        } else if (secondOptionId == "28") {
            jingli = "无"
            jingliValue = LurebuyWithPrimaryPlanInfoActivity.chartCenterValue
        }

        questionResult.apply {
            put("jingli", jingli)
            // Chart values are cached as strings.
            put("jingliValue", jingliValue.toString())
        }
        CacheUtil.lurebuyWithPrimarySelectedStr = questionResult
    }

    /**
     * Same pattern as cacheSecondAnswer, but it writes the nianling keys for the first question.
     */
    private fun cacheFirstAnswer() {
        val questionResult = CacheUtil.lurebuyWithPrimarySelectedMap ?: HashMap()

        if (firstSelectedPosition == -1) {
            return
        }
        val firstOptionId = firstOptions[firstSelectedPosition].option_id
        var nianling = "超大"
        var nianlingValue = LurebuyWithPrimaryPlanInfoActivity.chartMinValue
        // For example, id "24" gives "很大" with chartCenterValue, and "25" or "26" give
        // chartMaxValue; an unlisted id keeps the "超大" and chartMinValue defaults.
        when (firstOptionId) {
            "23" -> {
                nianling = "超大"
                nianlingValue = LurebuyWithPrimaryPlanInfoActivity.chartMinValue
            }

            "24" -> {
                nianling = "很大"
                nianlingValue = LurebuyWithPrimaryPlanInfoActivity.chartCenterValue
            }

            "25" -> {
                nianling = "大"
                nianlingValue = LurebuyWithPrimaryPlanInfoActivity.chartMaxValue
            }

            "26" -> {
                nianling = "大"
                nianlingValue = LurebuyWithPrimaryPlanInfoActivity.chartMaxValue
            }
        }
        questionResult.apply {
            put("nianling", nianling)
            put("nianlingValue", nianlingValue.toString())
        }
        CacheUtil.lurebuyWithPrimarySelectedStr = questionResult
    }

    // Cross-fades between the first and the second question panel
    private fun animateQuestionSwitch(switchToSecond: Boolean) {
        // The resources swap with the direction. Going forward, fadeOut plays on the first panel
        // and starts fadeIn on the second from its end listener. Going back, fadeIn plays on the
        // second panel first and then starts fadeOut on the first.
        val fadeOut = AnimationUtils.loadAnimation(
            activity,
            if (switchToSecond) R.anim.fade_out_500 else R.anim.fade_in_500
        )
        val fadeIn =
            AnimationUtils.loadAnimation(
                activity,
                if (switchToSecond) R.anim.fade_in_500 else R.anim.fade_out_500
            )
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Resets to full opacity, because an earlier end handler may have left the panel
                // at alpha 0.
                mViewBind.clFirstQuestion.alpha = 1f
            }

            override fun onAnimationEnd(animation: Animation) {
                mViewBind.clFirstQuestion.setVisible(!switchToSecond)
                // The alpha is set along with visibility so the panel's final look matches the
                // chosen direction once the animation stops.
                mViewBind.clFirstQuestion.alpha = if (switchToSecond) 0f else 1f
                if (switchToSecond) {
                    mViewBind.clSecondQuestion.setVisible(switchToSecond)
                    mViewBind.clSecondQuestion.startAnimation(fadeIn)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                mViewBind.clSecondQuestion.alpha = 1f
            }

            override fun onAnimationEnd(animation: Animation) {
                mViewBind.clSecondQuestion.setVisible(switchToSecond)
                mViewBind.clSecondQuestion.alpha = if (switchToSecond) 1f else 0f
                if (!switchToSecond) {
                    mViewBind.clFirstQuestion.setVisible(!switchToSecond)
                    mViewBind.clFirstQuestion.startAnimation(fadeOut)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // Only the first animation of the chain starts here; the other one is started from the end
        // listener.
        if (switchToSecond) {
            mViewBind.clFirstQuestion.startAnimation(fadeOut)
        } else {
            mViewBind.clSecondQuestion.startAnimation(fadeIn)
        }

    }

    /**
     * Sends a Question carrying only the selected options and the first question's id, with the
     * other constructor fields as empty strings; it sends nothing when no option is selected.
     */
    private fun submitFirstSelection() {
        if (selectedFirstOptions.isNotEmpty()) {
            if (selectedFirstOptions.size > 0) {
                val answer = Question(
                    "", "",
                    selectedFirstOptions, "",
                    firstQuestion?.question_id,
                )
                viewModel.submitAnswer(answer)
            }
        }
    }

    /**
     * Sends the second answer only when both questions have a selection.
     */
    private fun submitSecondSelection() {
        if (selectedFirstOptions.isNotEmpty()) {
            if (selectedSecondOptions.isNotEmpty() && selectedSecondOptions.size > 0) {
                val answer = Question(
                    "", "",
                    selectedSecondOptions, "",
                    secondQuestion?.question_id,
                )
                viewModel.submitAnswer(answer)
            }
        }
    }

    override fun initListener() {
        // Both back controls return to page 0; only the text control is throttled.
        throttleClick(mViewBind.previousText) {
            eventViewModel.pageIndex.value = 0
        }
        mViewBind.previous.setOnClickListener {
            eventViewModel.pageIndex.value = 0
        }
        // Enforces single choice by clearing the previous flag before setting the new one. The
        // second panel becomes visible only in fadeOut's end listener, after this handler has
        // already filled it through updateQuestionViews.
        firstOptionAdapter.setOnItemClickListener { _, _, position ->
            if (firstSelectedPosition != -1) {
                firstOptions[firstSelectedPosition].isSelected = false
            }
            firstOptions[position].isSelected = true
            firstSelectedPosition = position
            firstOptionAdapter.notifyDataSetChanged()

            animateQuestionSwitch(true)
            cacheFirstAnswer()
            submitFirstSelection()
            updateQuestionViews()
        }
        secondOptionAdapter.setOnItemClickListener { _, _, position ->
            if (secondSelectedPosition != -1) {
                secondOptions[secondSelectedPosition].isSelected = false
            }
            secondOptions[position].isSelected = true
            secondSelectedPosition = position
            secondOptionAdapter.notifyDataSetChanged()

            // The enabled look is a black background with #FFD68C text; the disabled look uses the
            // same colours at 0x80 alpha.
            if (selectedSecondOptions.isNotEmpty() && selectedSecondOptions.size > 0) {
                mViewBind.secondOk.isEnabled = true
                mViewBind.secondOk.shapeDrawableBuilder.setSolidColor(
                    Color.parseColor(
                        "#000000"
                    )
                ).intoBackground()
                mViewBind.secondOk.setTextColor(Color.parseColor("#FFD68C"))
            } else {
                mViewBind.secondOk.isEnabled = false
                mViewBind.secondOk.shapeDrawableBuilder.setSolidColor(
                    Color.parseColor(
                        "#80000000"
                    )
                ).intoBackground()
                mViewBind.secondOk.setTextColor(Color.parseColor("#80FFD68C"))
            }
        }
        // Tapping the first-answer summary fades back to the first question; both selections are
        // kept.
        mViewBind.firstQuestionResult.setOnClickListener {
            animateQuestionSwitch(false)
        }
        // Submits and caches the second answer, then moves the flow to page 2.
        mViewBind.secondOk.setOnClickListener {
            submitSecondSelection()
            cacheSecondAnswer()
            eventViewModel.pageIndex.value = 2
        }

    }

    override fun createObserver() {
        super.createObserver()
        // Acts only on comma-separated values whose first field is "1". For example, "1,x" splits
        // into ["1","x"]: if no second option is chosen, the first answer is resubmitted, and then
        // submitSecondSelection runs, sending only when both are chosen. "0,x" or "1" do nothing.
        eventViewModel.resultLiveData.observe(this) { pageIndex ->
            val resultIndex: List<String> = pageIndex.split(",")
            if (pageIndex.contains(",")) {
                // 处理第二个参数
                if (resultIndex.size > 1) {
                    if (resultIndex[0] == "1") {
                        if (selectedSecondOptions.isEmpty() || selectedSecondOptions.size == 0) {
                            submitFirstSelection()
                        }
                        submitSecondSelection()
                    }
                }
            }
        }
    }

    override fun getScreenUrl(): String {
        // The class's fully qualified name serves as the screen URL for tracking.
        return LurebuyWithPrimarySecondPageFragment::class.java.name
    }

    override fun getTrackProperties(): JSONObject {
        val `object` = JSONObject()
        `object`.put("page_type", "引导流程页")
        // isFirstInto comes from the base fragment.
        `object`.put("is_first_time_1", isFirstInto())
        return `object`
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The first question goes into a vertical list, and its text fills both the question title
        // and the header shown above the chosen answer.
        mViewBind.rvFirstOptions.initRecyclerView(
            LinearLayoutManager(mActivity),
            firstOptionAdapter,
            false
        )
        if (questionPage?.questions?.isNotEmpty() == true && questionPage!!.questions!!.size > 0) {
            firstQuestion = questionPage!!.questions!![0]
            mViewBind.firstTitle.text = questionPage!!.questions!![0].question.replace("\\n", "\n")
            mViewBind.firstTitleWithResult.text = questionPage!!.questions!![0].question.replace("\\n", "\n")
            firstOptions.addAll(questionPage!!.questions!![0].options!!)
            firstOptionAdapter.notifyDataSetChanged()
        }

        // The second question's options go into a two-column grid.
        mViewBind.rvSecondOptions.initRecyclerView(
            GridLayoutManager(mActivity, 2),
            secondOptionAdapter,
            false
        )
        // Stays disabled until a second option is tapped.
        mViewBind.secondOk.isEnabled = false
        mViewBind.firstTitle.paint.isFakeBoldText = true
        mViewBind.firstTitleWithResult.paint.isFakeBoldText = true
        mViewBind.secondTitle.paint.isFakeBoldText = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast means a missing entry yields null instead of throwing.
            questionPage = it.getSerializable("questionpage") as QuestionPageBean?
        }
    }
}
