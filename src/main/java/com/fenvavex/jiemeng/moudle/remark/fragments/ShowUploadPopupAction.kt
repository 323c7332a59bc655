/*
 * Shows the upload popup at the bottom of the binding root, with UploadPathHandler receiving the
 * chosen path. ShowRemarkPopupAction hands an instance of this to the rule popup.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import android.view.Gravity
import com.fenvavex.jiemeng.databinding.FragmentPracticeListBinding
import com.fenvavex.jiemeng.widget.pop.remark.RemarkUploadPopupWindow

/**
 * PracticeListFragment 点评上传入口：展示上传弹窗。
 */
class ShowUploadPopupAction(
    private val fragment: PracticeListFragment,
    private val binding: FragmentPracticeListBinding
) : () -> Unit {
    override fun invoke() {
        fragment.let {
            RemarkUploadPopupWindow(
                it.requireContext(),
                UploadPathHandler(it)
            )
                .showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        }
    }
}
