/*
 * Shows one guide question from LurebuyViewModel as a two-column grid of options, lets the user
 * pick up to three, and sends the picks on. initView asks the view model to load the guide data,
 * and createObserver routes the load result to onGuideLoaded, which fills optionList and the
 * question text. Tapping an option flips its isSelected flag, and selectedOptions recomputes the
 * picks from those flags on every read. The submit button builds a Question from the picks and
 * then asks for the guide answers; a successful skipResult opens LurebuyWithSeniorPayActivity and
 * closes this screen. The skip dialog also submits the current picks, but it opens the pay screen
 * at once.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLurebuyWithSeniorQuestionBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyWithPrimaryOnePageQuestion1OptionAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.GuideQuestionInfoDataBean
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Option
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Question
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import app.dialog.CommonDialog
import app.ext.showToast
import com.fenvavex.mvvmlibrary.ext.util.dpToPx
import com.fenvavex.mvvmlibrary.ext.util.setOnClickListeners
import com.fenvavex.mymvvm.utils.CacheUtil
import lib.ext.view.setVisible
import app.network3.ResultState
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class LurebuyWithSeniorQuestionActivity :
    BaseVmVbActivity<LurebuyViewModel, ActivityLurebuyWithSeniorQuestionBinding>(),
    ScreenAutoTracker {

    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    /**
     * is_first_time_1 takes whatever isFirstInto() returns at the moment the tracker reads these
     * properties.
     */
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("page_type", "引导流程页")
            put("is_first_time_1", isFirstInto())
        }
    }

    /**
     * Backs the grid, since the adapter is built from this list; each Option's isSelected flag
     * holds the selection state.
     */
    private var optionList: MutableList<Option> = mutableListOf()

    /**
     * Stays null until the guide loads; its question_id is the only field of it that goes into a
     * submission.
     */
    private var currentQuestion: Question? = null
    private val maxSelectedNums: Int = 3
    /**
     * The adapter is built once, on the first read of optionAdapter, from optionList.
     */
    private val optionAdapterLazy = lazy {
        LurebuyWithPrimaryOnePageQuestion1OptionAdapter(
            R.layout.item_lurebuy_with_senior_question_options,
            optionList
        )
    }

    private val optionAdapter: LurebuyWithPrimaryOnePageQuestion1OptionAdapter
        get() = optionAdapterLazy.value

    /**
     * Filtered again on each read, so it keeps optionList order: with options A, B, C and only C
     * and A selected, it yields [A, C].
     */
    private val selectedOptions: List<Option>
        get() = optionList.filter { it.isSelected }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LurebuyWithSeniorQuestionActivity::class.java))
        }
    }

    /**
     * Uses only the first senior group and its first question; if senior, the group list or its
     * questions are null or empty, the screen stays unchanged.
     */
    private fun onGuideLoaded(state: ResultState<GuideQuestionInfoDataBean>) {
        parseState(state, { guideResult ->
            guideResult.senior?.let { guideResult ->
                if (guideResult.isNotEmpty()) {
                    guideResult[0].questions?.takeIf { it.isNotEmpty() }?.let { questionList ->
                        currentQuestion = questionList[0]

                        // The server text may hold a literal backslash followed by n, which is
                        // turned into a real line break, so "a\nb" shows on two lines.
                        if (questionList[0].question.contains("\\n")) {
                            mViewBind.questionText.text =
                                questionList[0].question.replace("\\n", "\n")
                        } else {
                            mViewBind.questionText.text = questionList[0].question
                        }

                        // Reports the text as displayed, after the line-break conversion.
                        SensorDataUpEventUitlis.upPageShowEvent(
                            "引导页-提问",
                            mViewBind.questionText.text.toString(),
                            "引导页",
                            "0"
                        )

                        if (questionList.size > 0) {
                            // Appends rather than replaces, so each successful guideResult
                            // delivery adds that question's options to the grid.
                            optionList.addAll(questionList[0].options)
                            optionAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }, {
            showToast(this, it.errMessage)
        })
    }

    /**
     * On success it opens the pay screen, marks the plan as created, then finishes, so Back does
     * not return here.
     */
    private fun onSkipDone(state: ResultState<String>) {
        parseState(state, {
            LurebuyWithSeniorPayActivity.start(this)
            CacheUtil.setIsCreatePlan(true)
            finish()
        }, {
            showToast(this, it.errMessage)
        })
    }

    /**
     * Unselecting is always allowed; selecting is refused once three options are picked. With
     * three selected, a tap on a fourth shows the toast and returns before tracking, while a tap
     * on a selected one drops the count to two.
     */
    private fun onOptionClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val option = optionList[position]

        if (!option.isSelected &&
            selectedOptions.size >= maxSelectedNums
        ) {
            showToast(this, "最多选择${maxSelectedNums}项")
            return
        }

        option.isSelected = !option.isSelected

        SensorDataUpEventUitlis.upPageClickEvent(
            "引导页-提问",
            option.option ?: "",
            "",
            "引导页",
            "0"
        )

        optionAdapter.notifyDataSetChanged()
        // The extra text field is shown only while an option with is_input "1" is selected.
        if (option.isSelected && option.is_input == "1"){
            mViewBind.edtOther.setVisible(true)
        }
        if (!option.isSelected && option.is_input == "1"){
            mViewBind.edtOther.setVisible(false)
        }

        // The button is enabled and coloured only when at least one option is picked; #662D2E2F is
        // an ARGB value with a partly transparent alpha.
        if (selectedOptions.isNotEmpty()) {
            mViewBind.buttonText.isEnabled = true
            mViewBind.buttonText.setSolidColor(Color.parseColor("#E4BC7E"))
            mViewBind.buttonText.setStrokeColor(Color.parseColor("#AA7431"))
        } else {
            mViewBind.buttonText.isEnabled = false
            mViewBind.buttonText.setSolidColor(Color.parseColor("#662D2E2F"))
            mViewBind.buttonText.setStrokeColor(Color.parseColor("#662D2E2F"))
        }
    }

    /**
     * Does nothing when no option is picked; otherwise only question_id is taken from
     * currentQuestion, and the other string fields are sent empty.
     */
    private fun submitSelectedAnswers() {
        val selected = selectedOptions

        if (selected.isNotEmpty()) {

            val question = Question(
                "",
                "",
                selected,
                "",
                currentQuestion?.question_id
            )
            //判断选项里面有没有is_input: 1
            if (question.options.any { it.is_input == "1" }) {
                // 有其他输入框
                val otherOption = question.options.filter { it.is_input == "1" }
                // The free-text options are copied, so adding the typed text to the label leaves
                // the Option objects shown in the grid unchanged.
                val otherOptionCopy = otherOption.map {
                    Option(
                        desc = it.desc,
                        desc_data = it.desc_data,
                        is_input = it.is_input,
                        option = it.option,
                        option_id = it.option_id,
                        option_normal_img = it.option_normal_img,
                        option_select_img = it.option_select_img,
                        option_level = it.option_level,
                        isSelected = it.isSelected,
                    )
                }.toMutableList()

                if (!TextUtils.isEmpty(mViewBind.edtOther.text.toString())) {
                    // Only the first free-text copy gets the typed text: a label "Other" with
                    // "abc" typed becomes "Other-abc".
                    otherOptionCopy[0].option = otherOptionCopy[0].option + "-" + mViewBind.edtOther.text
                }
                // Free-text options come first, then the other picks, so picking [A, Other] with
                // text "abc" sends [Other-abc, A].
                otherOptionCopy.addAll(selectedOptions.filter {
                    it.is_input != "1"
                })
                question.options = otherOptionCopy
            }

            // The result of this call is not observed in this activity.
            viewModel.submitQuestion(question)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.loadGuideData()

        mViewBind.rvOption.initRecyclerView(
            GridLayoutManager(this, 2),
            optionAdapter,
            false
        )

        // The guard adds the 16dp spacer only once, even if initView runs again on the same
        // RecyclerView.
        if (mViewBind.rvOption.itemDecorationCount == 0) {
            mViewBind.rvOption.addItemDecoration(
                CustomGridDividerItemDecoration(
                    this,
                    dpToPx(16f),
                    2,
                    resources.getColor(R.color.transparent)
                )
            )
        }

        // The button starts disabled, and onOptionClicked enables it after the first pick.
        mViewBind.buttonText.isEnabled = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // Both observers are bound to this activity's lifecycle, so results are handled only while
        // it is active.
        viewModel.guideResult.observe(this) {
            onGuideLoaded(it)
        }
        viewModel.skipResult.observe(this) {
            onSkipDone(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        optionAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onOptionClicked(adapter, view, position)
        }
        setOnClickListeners(mViewBind.buttonText) {
            SensorDataUpEventUitlis.upPageClickEvent(
                "引导页-提问",
                "提交",
                "",
                "引导页",
                "0"
            )
            // The picks are sent first, then the guide answers are requested; navigation waits for
            // skipResult in onSkipDone.
            submitSelectedAnswers()
            viewModel.submitGuideAnswers()
        }
        setOnClickListeners(mViewBind.quitText) {
            // The dialog asks the user to confirm skipping the feature setup; its negative button
            // cancels and its positive button skips.
            val commonDialog = CommonDialog(this)
            commonDialog.setDialogTitle("确认跳过功能定制吗？")
                .setMessage("本选择将依据你的常用功能需求，为你定制个性化首页功能")
                .setNegativeText("取消")
                .setPositiveText("跳过")
                .setListener(object : CommonDialog.OnClickBottomListener {
                    // Cancel only closes the dialog and logs the tap, leaving the picks as they
                    // are.
                    override fun onNegtiveClick() {
                        commonDialog.dismiss()

                        SensorDataUpEventUitlis.upPopupClickEvent(
                            "引导流程跳过弹窗",
                            "关闭",
                            "关闭",
                            "取消",
                            "关闭蒙层",
                        )
                    }

                    // Skipping sends whatever is picked (nothing if none), then opens the pay
                    // screen and sets the flag without waiting for a result. finish() is not
                    // called, so this activity stays on the back stack.
                    override fun onPositiveClick() {
                        submitSelectedAnswers()
                        LurebuyWithSeniorPayActivity.start(this@LurebuyWithSeniorQuestionActivity)
                        CacheUtil.setIsCreatePlan(true)
                        commonDialog.dismiss()

                        SensorDataUpEventUitlis.upPopupClickEvent(
                            "引导流程跳过弹窗",
                            "文字链接",
                            "页面跳转",
                            "跳过",
                            "",
                        )
                    }

                })
            commonDialog.show()

            // The popup view event and the page click are logged once the dialog has been asked to
            // show.
            SensorDataUpEventUitlis.upPopupViewShowEvent(
                "引导流程跳过弹窗",
                "确认跳过功能定制吗?", true, ""
            )

            SensorDataUpEventUitlis.upPageClickEvent(
                "引导页-提问",
                "直接使用",
                "",
                "引导页",
                "0"
            )
        }
    }

}
