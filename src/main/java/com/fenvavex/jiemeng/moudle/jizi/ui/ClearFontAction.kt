/*
 * Opens a ClearFontDialog over the detail activity and, when the dialog reports a choice, asks the
 * activity's view model to clear the font.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import app.dialog.ClearFontDialog

class ClearFontAction(
    private val activity: JiziDetailActivity
) : () -> Unit {
    override fun invoke() {
        ClearFontDialog(activity).apply {
            setListener {
                // Skipped while activity.mJiziBean is null; the listener argument is turned into a
                // string for isRemove.
                if (activity.mJiziBean != null) {
                    activity.mViewModel.clearFont(
                        activity.mJiziBean!!.id,
                        isRemove = it.toString()
                    )
                }
            }
        }.show()
    }


}
