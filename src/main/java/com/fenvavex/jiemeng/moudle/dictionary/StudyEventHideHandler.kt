/*
 * A callback that ignores the value it receives, hides the study event block, and asks the view
 * model to load study events again.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import androidx.core.view.isVisible
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionaryViewModel

/**
 * 隐藏学习活动模块，并在 500ms 后重新请求
 */
class StudyEventHideHandler(private val outer: Dictionary2Fragment,private val viewModel: DictionaryViewModel) :
    (Any?) -> Unit {
    override fun invoke(dataBean: Any?) {
        hideStudyEvent(dataBean)
    }

    private fun hideStudyEvent(dataBean: Any?) {
        with(outer) {
            mViewBinding.apply {
                clStudyEvent.isVisible = false
                // The reload is queued on the root view with a 500 ms delay, so it runs after this
                // call returns.
                root.postDelayed({
                    viewModel.loadStudyEvent()
                }, 500)
            }
        }
    }
}
