/*
 * Shows one question's options in a grid and turns a tap into a saved answer and then a navigation
 * event. The question, its index and the grid's column count all come from the arguments. A tap
 * marks a single option, records it in chosen, works out pendingStep and calls saveQa. The save
 * result is parsed with GuideQuestionStateObserver, which is given this fragment. goNextStep posts
 * the next target on the shared event model's followAction.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui.version421

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.GuideQaArray
import com.fenvavex.jiemeng.bean.GuideQaOption
import com.fenvavex.jiemeng.databinding.FragmentGuideQuestionUiBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.version421.GuideGridAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.widget.pop.guide.GuideTeacherPopupWindow
import me.hgj.jetpackmvvm.ext.parseState

/**
 * One question of the guide: tapping an option saves it as the answer (guide/qa/save); once saved,
 * the guide moves on (followAction: the next page index and whether the option asks for a teacher),
 * after the teacher popup when the option asks for it, or to the advanced path for an advanced option.
 */
class GuideQuestionUiFragment : BaseVmVbFragment<LurebuyViewModel, FragmentGuideQuestionUiBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(position: Int, question: GuideQaArray, isImageFragment: Boolean) = GuideQuestionUiFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putSerializable("question", question)
                putBoolean("isImageFragment", isImageFragment)
            }
        }
    }

    private val adapter = GuideGridAdapter()
    private var position = 0
    /**
     * The last tapped option; while it is null, goNextStep does nothing.
     */
    private var chosen: GuideQaOption? = null
    /**
     * Says whether the teacher popup should come before moving on; it is set on each tap and can
     * be changed from outside through setHasPendingStep.
     */
    private var pendingStep = false

    override fun initView(savedInstanceState: Bundle?) {
        position = requireArguments().getInt("position")
        val question = requireArguments().getSerializable("question") as GuideQaArray
        mViewBind.rvOption.layoutManager = GridLayoutManager(context, if (requireArguments().getBoolean("isImageFragment")) 2 else 1)
        mViewBind.rvOption.adapter = adapter
        adapter.setList(question.options)
        adapter.setOnItemClickListener { _, _, index ->
            val option = adapter.data[index]
            // Single choice: the identity check clears isSelected on every other option.
            adapter.data.forEach { it.isSelected = it === option }
            adapter.notifyDataSetChanged()
            chosen = option
            // The popup step is pending only when the option asks for it, the popup has not yet
            // been shown in this guide, and the shared config has a non-empty link. For example,
            // is_popup true with hasShownInGuide already true gives false.
            pendingStep = option.is_popup == true && !GuideTeacherPopupWindow.hasShownInGuide &&
                    !GuideTeacherPopupWindow.sharedPopupConfig?.link_url.isNullOrEmpty()
            // Every tap starts a save, so two taps send two saves.
            mViewModel.saveQa(question.question_id, option.option)
        }
    }

    override fun initListener() {}

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Observed with viewLifecycleOwner so the observer goes away with the view.
        mViewModel.qaSaveResult.observe(viewLifecycleOwner) {
            parseState(it, GuideQuestionStateObserver(this), GuideQuestionErrorObserver)
        }
    }

    fun hasPendingStep() = pendingStep

    fun setHasPendingStep(pending: Boolean) {
        pendingStep = pending
    }

    /** Shows the teacher popup once in the guide; closing it moves on. */
    fun runPendingStep() {
        // Without a shared config the popup is skipped and the guide moves on directly.
        val config = GuideTeacherPopupWindow.sharedPopupConfig ?: return goNextStep()
        // Set before the popup shows, so taps on later questions no longer make the step pending.
        GuideTeacherPopupWindow.hasShownInGuide = true
        GuideTeacherPopupWindow(requireActivity(), config.link_url ?: "", config.source_id, config.scene,
            chosen?.option ?: "", {}, { goNextStep() })
            .showAtLocation(mViewBind.root, Gravity.CENTER, 0, 0)
    }

    fun goNextStep() {
        val option = chosen ?: return
        // Advanced means a non-empty level other than "1". Level "2" sends -1; a null, empty or
        // "1" level sends position + 1, so position 3 gives 4.
        val advanced = !option.option_level.isNullOrEmpty() && option.option_level != "1"
        // The pair's second value passes on whether the chosen option asked for the popup.
        getEventViewModel().followAction.value = Pair(if (advanced) -1 else position + 1, option.is_popup == true)
    }
}
