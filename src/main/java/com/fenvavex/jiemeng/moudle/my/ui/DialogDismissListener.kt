/*
 * Closes the dialog on the positive button, reading the reference only at click time; the negative
 * button does nothing.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import app.dialog.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * 弹窗监听器
 */
class DialogDismissListener(private val dialog: Ref.ObjectRef<CommonDialog>) :
    CommonDialog.OnClickBottomListener {
    override fun onPositiveClick() {
        dialog.element.dismiss()
    }

    override fun onNegtiveClick() {}
}
