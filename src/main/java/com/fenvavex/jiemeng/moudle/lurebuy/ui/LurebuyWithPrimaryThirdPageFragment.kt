/*
 * Shows the first question of a survey page passed in as a serialized QuestionPageBean, lets the
 * user pick one answer, and reports that choice. onCreate reads the argument, initView fills the
 * option list and question text, and initListener wires single-choice selection, button styling
 * and navigation. Pressing next caches the chosen label and a chart value through CacheUtil,
 * submits the selected options through the view model, then sets switchPageLiveData to 3; the back
 * views set it to 1. An event on selectResultLiveData whose first comma-separated part is "2" also
 * submits the current selection.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentLurebuyWithPrimaryThirdPageBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyWithPrimaryThirdPageQuestionOptionListAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Option
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Question
import com.fenvavex.jiemeng.moudle.lurebuy.bean.QuestionPageBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.mymvvm.utils.CacheUtil
import org.json.JSONException
import org.json.JSONObject

@SensorsDataFragmentTitle(title = "引导3-初初-1调研3")
class LurebuyWithPrimaryThirdPageFragment :
    BaseVmVbFragment<LurebuyViewModel, FragmentLurebuyWithPrimaryThirdPageBinding>(),
    ScreenAutoTracker {
    companion object {
        //这里多了一个@JvmStatic注解的目的：从java中调用时不用LurebuyWithPrimaryThirdPageFragment.Companion.newInstance()而直接调用LurebuyWithPrimaryThirdPageFragment.newInstance()
        @JvmStatic
        fun newInstance(
            questionpage: QuestionPageBean
        ): LurebuyWithPrimaryThirdPageFragment {
            val args = Bundle()
            // The key "questionpage" must match the one read back in onCreate, otherwise
            // questionPageBean stays null and initView shows no question.
            args.putSerializable("questionpage", questionpage)
            val fragment = LurebuyWithPrimaryThirdPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    //====================================页面状态===========================================
    private var questionPageBean:QuestionPageBean?=null
    /**
     * Only the first question of the page is kept here; its question_id is sent with the answer in
     * submitAnswer.
     */
    private var oneQuestionBean: Question?=null

    //===================================数据源================================================
    //选项列表
    private var optionList = mutableListOf<Option>()

    //初始化问题答案选项recyclerview的adapter
    private val questionOptionAdapter by lazy {
        // The adapter holds this same optionList instance, so initView and the click listener
        // change the list in place and then notify the adapter instead of passing a new list.
        LurebuyWithPrimaryThirdPageQuestionOptionListAdapter(
            R.layout.item_lurebuy_with_primay_third_page_question_option_list ,
            optionList
        )
    }
    //===================================几个变量===================================

    //上一个选中的答案的下标
    private var lastSelectedPosition = -1

    //===================================函数区===============================================
    //获取一个获取当前页面选中的选项列表的方法
    private fun getSelectOptions():List<Option>{
        // Collects options whose isSelected flag is true; the click listener sets the clicked
        // option and clears only the previously clicked one.
        val selectOptionList = mutableListOf<Option>()
        optionList.forEach {
            if(it.isSelected){
                selectOptionList.add(it)
            }
        }
        return selectOptionList
    }
    //===================================LiveData观察者===============================================
    //creatObersver函数，liveData观察者都卸载这里
    override fun createObserver() {
        super.createObserver()
        // The event value is a comma-separated string: "2,x" splits into ["2","x"], the first part
        // is "2", so submitAnswer runs; "1,x" or a value without a comma is ignored.
        eventViewModel.selectResultLiveData.observe(this){
            //首先判定这个resst是不是本页面的type是2的跳转请求
            if(it.contains(","))
            {
                val resList = it.split(",")
                if(resList.size>1 && resList[0] == "2"){
                    //并且最坏情况也要提交一次用户选中的答案
                    submitAnswer()
                }

            }
        }
    }

    //子类Override自适应（web）统计页面用的方法
    override fun getScreenUrl(): String {
        // The fully qualified class name is used as the tracked screen URL.
        return javaClass.name
    }

//子类Override自适应（web）统计页面用的方法
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "引导流程页")
        properties.put("is_first_time_1", isFirstInto)
        return properties
    }

    override fun initView(savedInstanceState: Bundle?) {
        val manager = LinearLayoutManager(mActivity)
        mViewBind.rvOption.initRecyclerView(  manager ,  questionOptionAdapter  , false)
        val questions = questionPageBean?.questions
        // With no questions the option list stays empty, so no option can be clicked and the next
        // button stays disabled.
        if(questions!=null && questions.size>0){
            oneQuestionBean = questions[0]
            // The question text carries literal backslash-n sequences; replacing them with real
            // newlines lets the TextView break lines.
            mViewBind.tvQuestion.text = questions[0].question.replace("\\n", "\n")
            optionList.addAll(questions[0].options)
            questionOptionAdapter.notifyDataSetChanged()



        }
        mViewBind.tvQuestion.paint.isFakeBoldText = true
        //初始化按钮
        mViewBind.btnNext.isEnabled =false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // The fragment lifecycle calls onCreate before the view is created, so
            // questionPageBean is set before initView reads it; a missing argument leaves it null.
            questionPageBean = this.getSerializable("questionpage") as QuestionPageBean?
        }
    }

    override fun initListener() {
        mViewBind.tvBack.setOnClickListener {
            eventViewModel.switchPageLiveData.value  = 1
        }
        mViewBind.ivBack.setOnClickListener {
            eventViewModel.switchPageLiveData.value = 1
        }
        //答案选项点击监听
        questionOptionAdapter.setOnItemClickListener { adapter, view, position ->
            //改变选中项
            //清空之前选中的
            if(lastSelectedPosition!=-1) optionList[lastSelectedPosition].isSelected = false
            // Single choice: clicking 0 then 2 clears optionList[0] through lastSelectedPosition,
            // sets optionList[2], and lastSelectedPosition becomes 2.
            optionList[position].isSelected = true
            lastSelectedPosition = position
            questionOptionAdapter.notifyDataSetChanged()
            //刷新底部按钮状态。。。。。

            if(getSelectOptions().size>0){
                // Enabled state is a black fill with #FFD68C text; the disabled branch uses the
                // same colors with alpha 0x80.
                mViewBind.btnNext.isEnabled =true
                mViewBind.btnNext.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor(  "#000000"  ))
                    .intoBackground()
                //修改按钮的字体颜色
                mViewBind.btnNext.setTextColor(Color.parseColor("#FFD68C"))
            }else{
                mViewBind.btnNext.isEnabled =false
                mViewBind.btnNext.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor(  "#80000000"  ))
                    .intoBackground()
                //修改按钮的字体颜色
                mViewBind.btnNext.setTextColor(Color.parseColor("#80FFD68C"))

            }
        }
        // saveSelectedOption reads lastSelectedPosition first, then the answer is submitted, and
        // only after both does switchPageLiveData move to page 3.
        mViewBind.btnNext.setOnClickListener {
            //保存选中的选项
            saveSelectedOption()


            //这个时候需要提交答案
            submitAnswer()

            //跳转
            eventViewModel.switchPageLiveData.value = 3
        }



    }



    private fun submitAnswer(){
        // Nothing is sent when no option is selected; the temporary Question carries only the
        // selected options and the first question's id, with the other fields empty.
        if(!getSelectOptions().isNullOrEmpty() && getSelectOptions().size>0){
            val answerTempQuestion = Question(
                "",
                "",
                getSelectOptions(),
                "",
                question_id =  oneQuestionBean?.question_id
            )
            vm.submitQuestionAnswer(answerTempQuestion)
        }
    }

    /**
     *
     * 使用CacheUtil保存用户此次选中的了解程度（liaojie）及对应的图表值（liaojieValue）
     */
    private fun saveSelectedOption() {
        val tempSelctedMap = CacheUtil.lurebuyWithPrimarySelectedMap
        if (lastSelectedPosition ==-1 ){
            return
        }
        // The label and chart value start as the option's own text and the max value from
        // LurebuyWithPrimaryPlanInfoActivity.
        val selectedOptionId = optionList[lastSelectedPosition].option_id
        var selectedOptionStr = optionList[lastSelectedPosition].option
        var chartValue = LurebuyWithPrimaryPlanInfoActivity.getChartMaxValue()
        // Option ids "29", "30" and "31" replace the label with fixed text and pick the min, max
        // or center chart value; any other id keeps the defaults.
        when(selectedOptionId){
            "29" -> {
                selectedOptionStr = "不了解"
                chartValue = LurebuyWithPrimaryPlanInfoActivity.getChartMinValue()
            }
            "30" -> {
                selectedOptionStr = "了解"
                chartValue = LurebuyWithPrimaryPlanInfoActivity.getChartMaxValue()
            }
            "31" -> {
                selectedOptionStr = "不确定"
                chartValue = LurebuyWithPrimaryPlanInfoActivity.getChartCenterValue()
            }
        }
        // A map from lurebuyWithPrimarySelectedMap is updated in place and then stored through
        // lurebuyWithPrimarySelectedStr; without one, a new map is built and stored. A null label
        // skips the "liaojie" key, but "liaojieValue" is written in both branches.
        if(tempSelctedMap != null){
            selectedOptionStr?.run {
                tempSelctedMap?.put("liaojie",this)
            }
            tempSelctedMap?.put("liaojieValue",chartValue.toString())
        }else{
            val tempmap = HashMap<String,String>()
            selectedOptionStr?.run { tempmap.put("liaojie",this) }
            tempmap.put("liaojieValue",chartValue.toString())
            CacheUtil.lurebuyWithPrimarySelectedStr = tempmap
            return
        }
        CacheUtil.lurebuyWithPrimarySelectedStr = tempSelctedMap

    }
}
