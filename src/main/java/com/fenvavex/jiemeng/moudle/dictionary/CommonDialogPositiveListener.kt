/*
 * Closes the dialog on either button, but only the positive button first tells the fragment's view
 * model that the user confirmed.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import app.dialog.CommonDialog

class CommonDialogPositiveListener(private val fragment: Dictionary2Fragment, private val dialog: CommonDialog) : CommonDialog.ButtonListener {
    override fun onPositiveClick() {
        fragment.viewModel.onDialogConfirm()
        dialog.dismiss()
    }

    override fun onNegtiveClick() {
        dialog.dismiss()
    }
}
