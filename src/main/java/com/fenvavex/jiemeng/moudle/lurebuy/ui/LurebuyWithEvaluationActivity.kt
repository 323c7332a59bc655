/*
 * Runs a five-question questionnaire about calligraphy study habits. initView builds the questions
 * and their options into evaluationList, which the adapter shows in a RecyclerView. Each choice
 * arrives through the shared eventViewModel's evaluationSelectEvent. createObserver sends that
 * answer to LurebuyViewModel and records the question's code in selectedCodes at the same
 * position. The confirm button reads selectedCodes through findUnansweredIndex, and only when
 * every slot is filled does it log a click, submit step "7" and open
 * LurebuyWithCreatePlanActivity.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.showToast
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithEvaluationBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyEvaluationListAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.EvaluationQuestionBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.QuestionOptinBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState

class LurebuyWithEvaluationActivity : BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithEvaluationBinding>() {

    /**
     * Question list built in initView. The adapter holds this same list instance, so the items
     * appended here are what the RecyclerView shows.
     */
    private val evaluationList = mutableListOf<EvaluationQuestionBean>()
    /**
     * lazy, so the adapter is created on first use in initView, after evaluationList has been
     * filled.
     */
    private val evaluationListAdapter by lazy { LurebuyEvaluationListAdapter(R.layout.item_lurebuy_evaluation_list, evaluationList) }
    /**
     * One slot per question, matched by index in evaluationList; a slot holds the question code
     * once that question is answered. Its length must equal the five questions added in initView,
     * because a sixth question at index 5 would overflow this array in createObserver.
     */
    private val selectedCodes = arrayOf("", "", "", "", "")

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Opens the questionnaire with a plain Intent that carries no extras.
            val starter = Intent(context, LurebuyWithEvaluationActivity::class.java)
            context.startActivity(starter)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent status bar lets the layout draw behind it; vStatusBar in initView fills
        // that area.
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tvTips.paint.isFakeBoldText = true
        // Sizes the placeholder view to the system status bar height so the real content starts
        // below it.
        mViewBind.vStatusBar.layoutParams.height = getStatusBarHeight()

        // Options for the first question; the order of the add calls is the display order.
        val questionTime1 = mutableListOf<QuestionOptinBean>()
        questionTime1.add(
            QuestionOptinBean(
                "没学过\u2000",
                "需要注意",
                "未学非患，志在成学。正确系统的学习计划，将帮助你快速提高书法水平",
                R.mipmap.ic_evaluation_question_option_tip1,
                false
            )
        )
        questionTime1.add(
            QuestionOptinBean(
                "1年以内",
                "普遍范围",
                "不错，已经迈出坚实步伐，继续保持书法学习，书法之路越走越宽。",
                R.mipmap.ic_evaluation_question_option_tip2,
                false
            )
        )
        questionTime1.add(
            QuestionOptinBean(
                "1年以上",
                "优秀！",
                "书法技艺日臻，勿忘初心执笔勤。坚持书法学习，你将建立更为全面的书法知识体系。",
                R.mipmap.ic_evaluation_question_option_tip3,
                false
            )
        )

        // The first argument is the question code that is later stored in selectedCodes, here "6".
        // Codes run from "6" to "10" in list order.
        evaluationList.add(
            EvaluationQuestionBean(
                "6",
                "时间",
                "已经学习书法的时间",
                questionTime1
            )
        )

        val questionKnow = mutableListOf<QuestionOptinBean>()
        questionKnow.add(
            QuestionOptinBean(
                "不了解",
                "需要注意",
                "唯知而后能进，专业的书法推荐计划有助于你快速的提升",
                R.mipmap.ic_evaluation_question_option_tip1,
                false
            )
        )
        questionKnow.add(
            QuestionOptinBean(
                "不确定",
                "需要注意",
                "‘不确定’会让你感到迷茫和犹豫，可能会影响你的书法提升，不过不用担心【青砚习字】可以帮助你找到正确的方式快速提高水平。",
                R.mipmap.ic_evaluation_question_option_tip2,
                false
            )
        )
        questionKnow.add(
            QuestionOptinBean(
                "了解\u3000",
                "优秀！",
                "正确系统的方法才能让你在书法学习的道路上一帆风顺，要保持持续书法学习哦。",
                R.mipmap.ic_evaluation_question_option_tip3,
                false
            )
        )
        evaluationList.add(
            EvaluationQuestionBean(
                "7",
                "了解",
                "是否了解提升水平的方法",
                questionKnow
            )
        )

        val questionExpect = mutableListOf<QuestionOptinBean>()
        questionExpect.add(
            QuestionOptinBean(
                "胜人一筹",
                "目标明确",
                "书法之道，持之以恒，您已迈出坚实步伐，【青砚习字】将会制定专业科学的计划来帮助你尽快达到这个目标",
                R.mipmap.ic_evaluation_question_option_tip4,
                false
            )
        )
        questionExpect.add(
            QuestionOptinBean(
                "专业人士",
                "目标高远",
                "需要深厚的书法功底和不断地探索精神【青砚习字】将制定专属计划帮助你书法技艺更上一层楼。",
                R.mipmap.ic_evaluation_question_option_tip5,
                false
            )
        )
        questionExpect.add(
            QuestionOptinBean(
                "书法大家",
                "志向远大",
                "对书法技艺有极高的追求，在你追求卓越的道路上【青砚习字】一定是最坚强的助力。",
                R.mipmap.ic_evaluation_question_option_tip6,
                false
            )
        )
        evaluationList.add(
            EvaluationQuestionBean(
                "8",
                "期望",
                "期望达到的书法水平",
                questionExpect
            )
        )


        val questionForm = mutableListOf<QuestionOptinBean>()
        questionForm.add(
            QuestionOptinBean(
                "自主学习",
                "灵活自主",
                "自学拥有独特的优势，但是也往往会出现缺乏系统性和规范性的问题，容易迷失方向，坚持全面、系统的学习有助于你更快的达到期望的水平。",
                R.mipmap.ic_evaluation_question_option_tip7,
                false
            )
        )
        questionForm.add(
            QuestionOptinBean(
                "系统化的课程学习",
                "系统规范",
                "得法者，事半而功倍矣，系统规范的学习将帮助你更准确更高效的学习书法。",
                R.mipmap.ic_evaluation_question_option_tip8,
                false
            )
        )
        evaluationList.add(
            EvaluationQuestionBean(
                "9",
                "方式",
                "喜欢的学习方式",
                questionForm
            )
        )

        // Unlike the other questions, these options repeat one second text and pass an empty third
        // text.
        val questionTime2 = mutableListOf<QuestionOptinBean>()
        questionTime2.add(
            QuestionOptinBean(
                "上午",
                "【青砚习字】将会按照你喜欢的学习时段定制专属计划",
                "",
                R.mipmap.ic_evaluation_question_option_tip9,
                false
            )
        )
        questionTime2.add(
            QuestionOptinBean(
                "下午",
                "【青砚习字】将会按照你喜欢的学习时段定制专属计划",
                "",
                R.mipmap.ic_evaluation_question_option_tip10,
                false
            )
        )
        questionTime2.add(
            QuestionOptinBean(
                "晚上",
                "【青砚习字】将会按照你喜欢的学习时段定制专属计划",
                "",
                R.mipmap.ic_evaluation_question_option_tip11,
                false
            )
        )
        evaluationList.add(
            EvaluationQuestionBean(
                "10",
                "时段",
                "喜欢的学习时段",
                questionTime2
            )
        )

        // The adapter is attached only after all five questions are in evaluationList.
        mViewBind.rvEvaluation.initRecyclerView(
            LinearLayoutManager(this),
            evaluationListAdapter,
            false
        )
        // This guard stops a second 24dp transparent spacer from being added if initView runs
        // again on this RecyclerView.
        if (mViewBind.rvEvaluation.itemDecorationCount == 0) {
            mViewBind.rvEvaluation.addItemDecoration(
                CustomDividerItemDecoration(
                    this, dp2px(24f),
                    resources.getColor(R.color.transparent)
                )
            )
        }
    }


    override fun initListener() {
        setOnclickNoRepeat(mViewBind.tvOk) {
            // A result of -1 means all five slots hold a code. Otherwise the user only gets a
            // toast and stays on this screen.
            if (findUnansweredIndex() != -1) {
                showToast("请答完所有题目，再生成计划")
            } else {
                // The analytics click is sent only on the complete path, before the step is
                // submitted.
                UmengEventUtils.sendUmengClick(this, "semester_situation_generation_plan", null)
                // Reports progress step "7" before moving to the plan screen. This activity is not
                // finished, so Back returns here.
                viewModel.submitStep("7")
                LurebuyWithCreatePlanActivity.start(this)

            }
        }
        setOnclickNoRepeat(mViewBind.ivBack) {
            UmengEventUtils.sendUmengClick(this, "plan_to_close_button", null)
            // Closes the screen without submitting anything.
            finish()
        }
    }


    override fun createObserver() {
        // Fires when an option is chosen in the list. The answer title is taken from the first
        // option whose isSelected is set, so the event must arrive after the selection has been
        // marked.
        eventViewModel.evaluationSelectEvent.observeInActivity(this) { bean ->
            val title = (bean.option.filter { it.isSelected })[0].title.toString()
            // Sends the answer as a one-element JSON-style array of the trimmed title, so "1年以内"
            // becomes ["1年以内"]. Each selection is submitted at once, and changing an answer
            // submits again.
            viewModel.submitEvaluationAnswer(bean.code, bean.tips, bean.question, "[\"${title.trim()}\"]")
            // indexOf compares with equals, so an event bean not found in evaluationList leaves
            // selectedCodes unchanged. Slots are never cleared, so a question stays answered once
            // set.
            if (evaluationList.indexOf(bean) != -1)
                selectedCodes[evaluationList.indexOf(bean)] = bean.code
            val unansweredIndex = findUnansweredIndex()
            // When the last slot fills, the button background turns solid #4573A3. Nothing in this
            // class changes it back.
            if (unansweredIndex == -1)
                mViewBind.tvOk.shapeDrawableBuilder.setSolidColor(Color.parseColor("#4573A3"))
                    .intoBackground()
        }
        viewModel.submitEvaluationResult.observe(this) {
            // Only failures are handled, with a toast showing the error message. Success leaves
            // the screen as it is.
            parseState(it, {
            }, { exception ->
                showToast(exception.errorMsg)
            })
        }
    }

    /**
     * 返回没有回答的问题的index
     */
    private fun findUnansweredIndex(): Int {
        // Scans in question order and returns the first empty slot. With answers only for the
        // first two questions it returns 2; with all five answered the loop ends and -1 is
        // returned.
        for (i in selectedCodes.indices) {
            if (TextUtils.isEmpty(selectedCodes[i])) return i
        }
        return -1
    }
}
