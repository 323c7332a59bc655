/*
 * Runs a two-step question page inside a pager. The page bean arrives through the fragment's
 * arguments in onCreate, and initView fills two option lists from questions 0 and 1. Click
 * listeners toggle the selections and enable each confirm button only while something is chosen.
 * Confirming the first question copies the chosen options into a result list and switches the
 * layout to the second question. Confirming the second question folds any typed text into the
 * input option. Each confirm caches the joined option texts and sends the answer through the view
 * model, and the second confirm also sets the shared event model's page index.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentLurebuyWithPrimaryQuestionOneBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.LurebuyWithPrimaryOnePageQuestion1OptionAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Option
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Question
import com.fenvavex.jiemeng.moudle.lurebuy.bean.QuestionPageBean
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.mymvvm.utils.CacheUtil
import com.hjq.shape.view.ShapeTextView
import lib.ext.view.setVisible

/**
 * The primary guide's first page: what the learner wants (several choices), confirmed, then what
 * they like (an input option takes typed text). Both answers are submitted and cached under
 * xingqu and pianhao for the plan page, then the pager moves to page 1.
 */
class LurebuyWithPrimaryOnePageFragment :
    BaseVmVbFragment<LurebuyViewModel, FragmentLurebuyWithPrimaryQuestionOneBinding>() {
    /**
     * onCreate reads the page back under the same "questionpage" key, so the two keys must match.
     */
    companion object {
        @JvmStatic
        fun newInstance(questionpage: QuestionPageBean): LurebuyWithPrimaryOnePageFragment {
            val fragment = LurebuyWithPrimaryOnePageFragment()
            val args = Bundle()
            args.putSerializable("questionpage", questionpage)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null when the argument is missing; question() then returns null, and the titles and
     * option lists stay empty.
     */
    private var questionPage: QuestionPageBean? = null
    /**
     * The first question's options are handed to their adapter at construction, so flipping
     * isSelected here and notifying the adapter redraws the grid.
     */
    private val firstOptions: MutableList<Option> = ArrayList()
    private val firstOptionAdapter by lazy {
        LurebuyWithPrimaryOnePageQuestion1OptionAdapter(R.layout.item_lurebuy_with_second_page_question1_options, firstOptions)
    }
    /**
     * Holds the first answer for the result strip above the second question; each confirm clears
     * and refills it.
     */
    private val firstResults: MutableList<Option> = ArrayList()
    private val firstResultAdapter by lazy {
        LurebuyWithPrimaryOnePageQuestion1OptionAdapter(R.layout.item_lurebuy_with_second_page_question1_options, firstResults)
    }
    /**
     * The second question's options, drawn with their own item layout.
     */
    private val secondOptions: MutableList<Option> = ArrayList()
    private val secondOptionAdapter by lazy {
        LurebuyWithPrimaryOnePageQuestion1OptionAdapter(R.layout.item_lurebuy_with_one_page_question2_options, secondOptions)
    }

    /**
     * getOrNull makes a page with fewer questions yield null instead of throwing.
     */
    private fun question(index: Int): Question? = questionPage?.questions?.getOrNull(index)

    /**
     * A disabled button keeps its look at half opacity: the 0x80 alpha prefix halves both the
     * black fill and the gold text.
     */
    private fun setEnabled(button: ShapeTextView, enabled: Boolean) {
        button.isEnabled = enabled
        button.shapeDrawableBuilder.setSolidColor(Color.parseColor(if (enabled) "#000000" else "#80000000")).intoBackground()
        button.setTextColor(Color.parseColor(if (enabled) "#FFD68C" else "#80FFD68C"))
    }

    /**
     * true hides the first question and shows its result strip and the second question; false
     * returns to the first question, and the current selections stay in place.
     */
    private fun showSecond(second: Boolean) {
        mViewBind.clFirstQuestion.setVisible(!second)
        mViewBind.clFirstQuestionResult.setVisible(second)
        mViewBind.clSecondQuestion.setVisible(second)
    }

    /** The chosen options of a question, sent with its id; nothing is sent when none is chosen. */
    private fun submit(index: Int, options: List<Option>) {
        // Only the options and question_id carry the answer; the other Question fields are sent
        // empty, and a missing question gives a null id.
        if (options.isNotEmpty()) viewModel.submitAnswer(Question("", "", options, "", question(index)?.question_id))
    }

    /**
     * Each option contributes its text, so choices "A" and "B" are stored under the key as "A,B".
     */
    private fun cache(key: String, options: List<Option>) {
        val map = CacheUtil.lurebuyWithPrimarySelectedMap ?: HashMap()
        map[key] = options.joinToString(",") { it.option }
        CacheUtil.lurebuyWithPrimarySelectedStr = map
    }

    /**
     * Typed text is appended only to a selected input option, and only when it is non-empty:
     * "Other" with typed "pens" becomes "Other-pens". copy() leaves the listed option unchanged,
     * so confirming again does not stack suffixes.
     */
    private fun secondAnswer(): List<Option> {
        val typed = mViewBind.edtOther.text.toString()
        return secondOptions.filter { it.isSelected }.map { if (it.is_input == "1" && typed.isNotEmpty()) it.copy(option = it.option + "-" + typed) else it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate because initView relies on questionPage already being set.
        questionPage = arguments?.getSerializable("questionpage") as QuestionPageBean?
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Two-column grids for the option lists and a single column for the result strip.
        mViewBind.rvTarget.initRecyclerView(GridLayoutManager(mActivity, 2), firstOptionAdapter, false)
        mViewBind.rvFirstQuestionResult.initRecyclerView(LinearLayoutManager(mActivity), firstResultAdapter, false)
        mViewBind.rvSecondOptions.initRecyclerView(GridLayoutManager(mActivity, 2), secondOptionAdapter, false)
        question(0)?.let {
            // The question text carries line breaks as a literal backslash-n, which is turned into
            // a real newline here.
            mViewBind.tvTitle.text = it.question.replace("\\n", "\n")
            mViewBind.tvFirstTitle.text = it.question.replace("\\n", "\n")
            firstOptions.addAll(it.options)
        }
        question(1)?.let {
            mViewBind.tvSecondTitle.text = it.question.replace("\\n", "\n")
            secondOptions.addAll(it.options)
        }
        // The options were added after the adapters were attached, so both adapters are notified
        // once here.
        firstOptionAdapter.notifyDataSetChanged()
        secondOptionAdapter.notifyDataSetChanged()
        // Start state: text field hidden, both buttons disabled, first question shown.
        mViewBind.edtOther.setVisible(false)
        setEnabled(mViewBind.tvOk, false)
        setEnabled(mViewBind.tvSecondOk, false)
        showSecond(false)
    }

    override fun initListener() {
        // Multiple choice: each tap flips one option, and tvOk stays enabled while at least one
        // option is selected.
        firstOptionAdapter.setOnItemClickListener { _, _, position ->
            firstOptions[position].isSelected = !firstOptions[position].isSelected
            firstOptionAdapter.notifyDataSetChanged()
            setEnabled(mViewBind.tvOk, firstOptions.any { it.isSelected })
        }
        // The answer is cached and submitted before the result strip is refilled; firstResults
        // holds the same Option objects as firstOptions.
        mViewBind.tvOk.setOnClickListener {
            val chosen = firstOptions.filter { it.isSelected }
            cache("xingqu", chosen)
            submit(0, chosen)
            firstResults.clear()
            firstResults.addAll(chosen)
            firstResultAdapter.notifyDataSetChanged()
            showSecond(true)
        }
        // The result strip and the back arrow both return to the first question; confirming it
        // again caches and submits the answer again.
        mViewBind.clFirstQuestionResult.setOnClickListener { showSecond(false) }
        mViewBind.ivToFirst.setOnClickListener { showSecond(false) }
        secondOptionAdapter.setOnItemClickListener { _, _, position ->
            secondOptions[position].isSelected = !secondOptions[position].isSelected
            secondOptionAdapter.notifyDataSetChanged()
            // The text field shows only while an input option (is_input "1") is selected; hiding
            // it does not clear what was typed.
            mViewBind.edtOther.setVisible(secondOptions.any { it.isSelected && it.is_input == "1" })
            setEnabled(mViewBind.tvSecondOk, secondOptions.any { it.isSelected })
        }
        // The submission is not awaited; setting pageIndex to 1 happens right after the request
        // starts.
        mViewBind.tvSecondOk.setOnClickListener {
            val chosen = secondAnswer()
            cache("pianhao", chosen)
            submit(1, chosen)
            eventViewModel.pageIndex.value = 1
        }
    }
}
