/*
 * Callback that opens the practice upload screen from the preface details screen and passes the
 * received path unchanged.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.moudle.remark.ui.PracticeUploadActivity

internal class OpenPracticeUpload(private val activity: DayPlanPrefaceDetailsActivity) : Function1<String, Unit> {
    override fun invoke(path: String) {
        PracticeUploadActivity.start(activity, path)
    }
}
