/*
 * Shows one guide question fetched through the view model and lets the user mark one of its
 * options, then submits that answer and opens one of two follow-up question screens. initView
 * sizes the header from the screen width, starts the request and binds the option list. The
 * observer fills the shared options list from the first question of the first shunt entry. The
 * click listener keeps selectedPosition and each option's isSelected flag in step, and the ok
 * button reads both to decide what to submit and which screen comes next.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import app.ext.showToast
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithStageBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyStageQuestionOptionListAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Option
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Question
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.screenWidth
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * 描述：阶段性引导
 */
class LurebuyWithStageActivity : BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithStageBinding>(), ScreenAutoTracker {
    private var currentQuestion: Question? = null
    private var options: MutableList<Option> = mutableListOf()
    /**
     * The adapter holds the same options list object, so appending to options and notifying is
     * enough to show the loaded data.
     */
    private val lazyAdapter: LurebuyStageQuestionOptionListAdapter by lazy {
        LurebuyStageQuestionOptionListAdapter(R.layout.item_lurebuy_stage_question_option_list, options)
    }

    /**
     * -1 means no option is chosen yet; each tap clears the previously chosen option first, so at
     * most one option carries isSelected.
     */
    private var selectedPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Header height is 0.67 of the screen width, e.g. 1080px wide gives 723px, and the content
        // layout's top margin is that height minus 27dp so it overlaps the header.
        mViewBind.topBgImage.layoutParams.height = (screenWidth(this) * 0.67).toInt()
        (mViewBind.contentLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin = (screenWidth(this) * 0.67).toInt() - dp2px(this,27f)
        mViewBind.titleText.paint.isFakeBoldText = true

        mViewModel.requestGuideQuestionInfo()
        mViewBind.rvOption.initRecyclerView(
            LinearLayoutManager(this), lazyAdapter, false
        )

        // The button stays disabled until an option is tapped.
        mViewBind.okButton.isEnabled = false
    }
    override fun createObserver() {
        mViewModel.guideQuestionInfoResult().observe(this) { result ->
            parseState(result, {
                val shunt = it.shunt
                if (shunt != null) {
                    // Only the first shunt entry and its first question are used; any further
                    // entries are ignored.
                    if (shunt.size > 0) {
                        val questions = shunt[0].questions
                        if (!questions.isNullOrEmpty()) {
                            currentQuestion = questions[0]
                            // Server text may carry a literal backslash followed by n, which is
                            // turned into a real line break for the title.
                            if(questions[0].question.contains("\\n")){
                                mViewBind.titleText.text = questions[0].question.replace("\\n","\n")
                            }else {
                                mViewBind.titleText.text = questions[0].question
                            }
                            if (questions.size > 0) {
                                // Options are appended to the existing list, not replacing it.
                                options.addAll(questions[0].options)
                                lazyAdapter.notifyDataSetChanged()

                            }
                        }
                    }
                }

            }, {
                showToast(this, it.errorMsg)
            })
        }
    }

    override fun initListener() {
        lazyAdapter.setOnItemClickListener { _, _, position ->
            if (selectedPosition != -1) {
                options[selectedPosition].isSelected = false
            }
            options[position].isSelected = true
            selectedPosition = position
            // Enabled uses a solid black fill with gold text; disabled uses the same colours at
            // 0x80 alpha.
            if (selectedOptions.size > 0) {
                mViewBind.okButton.isEnabled = true
                mViewBind.okButton.shapeDrawableBuilder.setSolidColor(Color.parseColor("#000000")).intoBackground()
                mViewBind.okButton.setTextColor(Color.parseColor("#FFD68C"))
            } else {
                mViewBind.okButton.isEnabled = false
                mViewBind.okButton.shapeDrawableBuilder.setSolidColor(Color.parseColor("#80000000")).intoBackground()
                mViewBind.okButton.setTextColor(Color.parseColor("#80FFD68C"))
            }
            // A full refresh redraws both the row that was cleared and the row just marked.
            lazyAdapter.notifyDataSetChanged()
        }
        mViewBind.okButton.setOnClickListener {
            // Only the selected options and the current question's id are sent; the id is null if
            // no question has loaded.
            val question = Question("", "", selectedOptions, "", currentQuestion?.question_id)
            mViewModel.submitStageAnswer(question)
            // The answer is submitted even with nothing chosen, but navigating away needs a
            // selection.
            if (selectedPosition != -1) {
                // A level of "1" leads to the primary flow and stores false; any other value leads
                // to the senior flow and stores true.
                if (options[selectedPosition].option_level == "1") {
                    CacheUtil.setIsHighLevelInGuide(false)
                    LurebuyWithPrimaryQuestionActivity.start(this@LurebuyWithStageActivity)
                } else {
                    CacheUtil.setIsHighLevelInGuide(true)
                    LurebuyWithSeniorQuestionActivity.start(this@LurebuyWithStageActivity)
                }
                finish()
            }
        }
    }

    /**
     * Rebuilt on every read by scanning options, so it always matches the current isSelected
     * flags.
     */
    private val selectedOptions: List<Option>
        get() {
            val selectedOptions = mutableListOf<Option>()
            for (option in options) {
                if (option.isSelected) {
                    selectedOptions.add(option)
                }
            }
            return selectedOptions
        }
    companion object{
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context,LurebuyWithStageActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getScreenUrl(): String {
        // The analytics screen name is the activity's local class name.
        return localClassName
    }

    /**
     * Page type and a first-entry flag are attached to this screen's analytics events.
     */
    override fun getTrackProperties(): JSONObject = JSONObject().apply {
        put("page_type","引导流程页")
        put("is_first_time_1",isFirstInto())
    }
}
