/*
 * Path callback for the popup shown by ShowUploadPopupAction; it opens PracticeUploadActivity with
 * the chosen path.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import com.fenvavex.jiemeng.moudle.remark.ui.PracticeUploadActivity

/**
 * PracticeListFragment 点评上传入口：选择路径后打开上传页。
 */
class UploadPathHandler(
    private val fragment: PracticeListFragment
) : (String) -> Unit {
    override fun invoke(path: String) {
        PracticeUploadActivity.start(fragment.requireContext(), path)
    }
}
