/*
 * Opens CreateJiziActivity in edit mode for the id of activity.mJiziDetailsBean, and does nothing
 * while that bean is null.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

class EditJiziAction(private val activity: JiziDetailActivity) : () -> Unit {
    override fun invoke() {
        if (activity.mJiziDetailsBean != null) {
            CreateJiziActivity.startForEdit(
                activity,
                activity.mJiziDetailsBean!!.id
            )
        }
    }
}
