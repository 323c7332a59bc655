/*
 * Path callback for the upload popup that ShowRemarkPopupAction opens directly; it hands the
 * chosen path to PracticeUploadActivity.start.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import com.fenvavex.jiemeng.moudle.remark.ui.PracticeUploadActivity

/**
 * PracticeListFragment 点评上传弹窗普通入口：选择路径后打开上传页。
 */
class RemarkPopPathHandler(
    private val fragment: PracticeListFragment
) : (String) -> Unit {
    override fun invoke(path: String) {
        PracticeUploadActivity.start(fragment.requireContext(), path)
    }
}
