/*
 * Builds a ZiTieIntroduceDialog from the received intro items and shows it, creating a new dialog
 * on every invocation.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import com.fenvavex.jiemeng.moudle.plan.bean.ZiTieIntroduceBeanItem
import app.dialog.plan.ZiTieIntroduceDialog

class ZiTieIntroduceLambda(private val activity: PlanMakeActivity):((List<ZiTieIntroduceBeanItem>) -> Unit) {

    override fun invoke(it: List<ZiTieIntroduceBeanItem>) {
        val zidialog = ZiTieIntroduceDialog(activity, it)
        zidialog.show()
    }

}
