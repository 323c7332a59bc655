/*
 * Shows one survey question whose options appear in a horizontal list, lets the user pick exactly
 * one, and on confirm caches the pick, uploads the answer and opens the plan-creation screen. The
 * question bean arrives through fragment arguments, is read in onCreate and is rendered in
 * initView. Option clicks update shared selection state (optionList plus
 * lastFirstSelectedPosition), which the confirm path then reads. An event LiveData can also
 * trigger the upload from outside.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentLurebuyWithPrimaryFourthPageBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyWithPrimaryForthPageQuestionOptionListAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Option
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Question
import com.fenvavex.jiemeng.moudle.lurebuy.bean.QuestionPageBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.mymvvm.utils.CacheUtil
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import org.json.JSONException
import org.json.JSONObject

/**
 * 引导流程调研第4页
 * 期待选择
 */
@SensorsDataFragmentTitle(title = "引导3-初初-1调研4")
class LurebuyWithPrimaryFourthPageFragment: BaseVmVbFragment<LurebuyViewModel, FragmentLurebuyWithPrimaryFourthPageBinding>(),
    ScreenAutoTracker{
    /**
     * Filled in onCreate from the arguments and read in initView, so it must be set before the
     * view is built.
     */
    private var questionPageBean: QuestionPageBean? = null

    /**
     * The first question of the page; its question_id goes into the uploaded answer and stays null
     * when the page has no questions.
     */
    private var oneQuestionBean: Question? = null
    override fun initListener() {
        mViewBind.previousText.setOnClickListener {
            onCloseButtonClick()
        }

        // Both back controls post the same value to the same event LiveData.
        mViewBind.previous.setOnClickListener {
            onSkipButtonClick()
        }

        questionOptionAdapter.setOnItemClickListener { _, _, position ->
            onOptionSelected(position)
        }

        mViewBind.ok.setOnClickListener {
            onConfirmClick()
        }
    }

    /**
     * 处理期待选择结果：首项为 "3" 时提交当前问题的答案。
     */
    private fun onQidaiSelectResult(qidai: String) {
        // Example: "3,1" splits into ["3","1"] and submits; "3" with no comma, or "2,1", does
        // nothing.
        if (qidai.contains(",")) {
            val qidaiArray = qidai.split(",")
            if (qidaiArray.size > 1) {
                if (qidaiArray[0] == "3") {
                    submitQuestionAnswer()
                }
            }
        }
    }

    /**
     * The lazy initializer runs on first access, after construction, so the optionList field below
     * is already assigned when it is read here.
     */
    private val questionOptionAdapter: LurebuyWithPrimaryForthPageQuestionOptionListAdapter by lazy {
        LurebuyWithPrimaryForthPageQuestionOptionListAdapter(
            R.layout.item_lurebuy_with_primay_forth_page_question_option_list, optionList)
    }
    private var optionList: MutableList<Option> = ArrayList()
    private fun getSelectedOptions(): List<Option> = optionList.filter { it.isSelected }

    override fun createObserver() {
        super.createObserver()
        // Selection results from elsewhere in the flow arrive here and may upload this page's
        // answer.
        getEventViewModel().getLurebuyQidaiSelectResultLiveData().observeInFragment(this) {
            onQidaiSelectResult(it)
        }
    }
    /**
     * -1 means nothing has been picked yet; otherwise it indexes optionList.
     */
    private var lastFirstSelectedPosition = -1
    private fun onOptionSelected(position: Int) {
        // Single choice: the previously picked option is cleared before the new one is marked.
        if (lastFirstSelectedPosition != -1) {
            optionList[lastFirstSelectedPosition].isSelected = false
        }
        optionList[position].isSelected = true
        mViewBind.tvDesc.text = optionList[position].desc
        mViewBind.tvDesc.visibleOrGone(true)
        lastFirstSelectedPosition = position
        // A full refresh redraws both the old and the new selected rows.
        questionOptionAdapter.notifyDataSetChanged()
        // The confirm button is enabled with solid colours when something is selected, and
        // disabled with semi-transparent variants otherwise.
        if (getSelectedOptions().isNotEmpty()) {
            mViewBind.ok.isEnabled = true
            mViewBind.ok.shapeDrawableBuilder.setSolidColor(Color.parseColor("#000000")).intoBackground()
            mViewBind.ok.setTextColor(Color.parseColor("#FFD68C"))
        } else {
            mViewBind.ok.isEnabled = false
            mViewBind.ok.shapeDrawableBuilder.setSolidColor(Color.parseColor("#80000000")).intoBackground()
            mViewBind.ok.setTextColor(Color.parseColor("#80FFD68C"))
        }
    }

    private fun onCloseButtonClick() {
        getEventViewModel().getEventCallModuleFromBuyForthPageLiveData().value = 2
    }

    private fun onSkipButtonClick() {
        getEventViewModel().getEventCallModuleFromBuyForthPageLiveData().value = 2
    }

    /**
     * Order: the choice is cached and uploaded before the next screen opens.
     */
    private fun onConfirmClick() {
        saveQidaiToCache()
        submitQuestionAnswer()
        //直接进入创建计划中页面
        LurebuyWithPrimaryCreatePlanActivity.launch(mActivity)
    }

    private fun saveQidaiToCache() {
        // The cached map may be null; the else branch below builds a fresh one.
        var selectedMap = CacheUtil.lurebuyWithPrimarySelectedMap
        // 未选择任何选项时直接返回
        if(lastFirstSelectedPosition == -1) return
        val option_id = optionList[lastFirstSelectedPosition].option_id
        var qidai = optionList[lastFirstSelectedPosition].option
        // Option ids other than the three below keep the option's own text and the chart maximum.
        var qidaiValue = LurebuyWithPrimaryPlanInfoActivity.getChartMaxValue()
        when (option_id) {
            "32" -> {
                qidaiValue = LurebuyWithPrimaryPlanInfoActivity.getChartMinValue()
                qidai = "基础扎实"
            }

            "33" -> {
                qidaiValue = LurebuyWithPrimaryPlanInfoActivity.getChartCenterValue()
                qidai = "流利书写"
            }

            "34" -> {
                qidaiValue = LurebuyWithPrimaryPlanInfoActivity.getChartMaxValue()
                qidai = "自由创作"
            }
        }
        // Only the "qidai" and "qidaiValue" keys are written; other entries of an existing map are
        // kept.
        if (selectedMap != null) {
             qidai?.let { selectedMap.put("qidai", it) }
            selectedMap["qidaiValue"] = qidaiValue.toString()
        }else{
            val lurebuySelectedMap = HashMap<String,String>()
            qidai?.let { lurebuySelectedMap.put("qidai", it) }
            lurebuySelectedMap["qidaiValue"] = qidaiValue.toString()
            selectedMap = lurebuySelectedMap
        }
        // The merged map is written back through CacheUtil so later screens can read it.
        CacheUtil
            .lurebuyWithPrimarySelectedStr = selectedMap
    }

    private fun submitQuestionAnswer() {
        // Nothing is uploaded without a selection; the answer carries only the selected options
        // and the question id, and its other fields are empty strings.
        if (getSelectedOptions().isNotEmpty()) {
            val answer = Question(
                "",
                "",
                getSelectedOptions(),
                "",
                oneQuestionBean?.question_id
            )
            mViewModel.upQuestionAnswer(answer)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Options scroll horizontally.
        mViewBind.rvOption.initRecyclerView(
            LinearLayoutManager(
                mActivity
                , LinearLayoutManager.HORIZONTAL, false),
            questionOptionAdapter, false)
        // Only the first question is shown; a null bean or an empty question list leaves the list
        // empty.
        questionPageBean?.let { bean ->
            bean.questions?.let { questions ->
                if(questions.size > 0) {
                    oneQuestionBean = questions[0]
                    // Turns a literal backslash-n in the question text into a real line break.
                    mViewBind.title.text = questions[0].question.replace("\\n", "\n")
                    optionList.addAll(questions[0].options)
                    questionOptionAdapter.notifyDataSetChanged()
                }
            }
        }
        mViewBind.title.paint.isFakeBoldText = true
        // The button stays disabled until an option is picked.
        mViewBind.ok.isEnabled = false
    }



    companion object {
        @JvmStatic
        fun newInstance(questionpage: QuestionPageBean): LurebuyWithPrimaryFourthPageFragment {
            return LurebuyWithPrimaryFourthPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("questionpage",questionpage)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives null, so the page renders without a question.
            questionPageBean = it.getSerializable("questionpage") as QuestionPageBean?
        }
    }

    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("page_type", "引导流程页")
            // The value comes from isFirstInto, inherited from the base class.
            put("is_first_time_1", isFirstInto())
        }
    }



}
