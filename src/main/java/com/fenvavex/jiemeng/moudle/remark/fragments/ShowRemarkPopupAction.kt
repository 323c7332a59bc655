/*
 * Decides what the add-remark entry shows, based on CacheUtil state. With no saved practice info,
 * it shows either the rule popup or the upload popup, both anchored at the bottom of the binding
 * root. With saved info, it skips both popups and opens the upload page at once.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import android.text.TextUtils
import android.view.Gravity
import com.fenvavex.jiemeng.databinding.FragmentPracticeListBinding
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeUploadActivity
import com.fenvavex.jiemeng.widget.pop.remark.RemarkRulePopupWindow
import com.fenvavex.jiemeng.widget.pop.remark.RemarkUploadPopupWindow
import com.fenvavex.mymvvm.utils.CacheUtil

/**
 * PracticeListFragment 新增点评入口：展示点评上传弹窗。
 */
class ShowRemarkPopupAction(
    private val fragment: PracticeListFragment,
    private val binding: FragmentPracticeListBinding
) : () -> Unit {
    override fun invoke() {
        fragment.let {
            if (TextUtils.isEmpty(CacheUtil.getSavePracticeInfo())) {
                // The rule popup appears only when both flags are true. It receives
                // ShowUploadPopupAction as its callback, so the upload popup can follow it.
                if (CacheUtil.isShowPracticeTip && CacheUtil.isShowJudgePageBeforeNotice()) {
                    RemarkRulePopupWindow(
                        it.requireContext(),
                        ShowUploadPopupAction(it, binding)
                    )
                        .showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                } else {
                    RemarkUploadPopupWindow(
                        it.requireContext(),
                        RemarkPopPathHandler(it)
                    )
                        .showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                }
            } else {
                // An empty path is passed because no file was picked through a popup on this
                // branch.
                PracticeUploadActivity.start(it.requireContext(), "")
            }
        }
    }
}
