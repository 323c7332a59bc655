package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.widget.dialog.LurebuyPayDialog

/** The pay dialog's listener in the call form its hosts use. */
fun LurebuyPayDialog.setOnLurebuyPayDialogClick(listener: LurebuyPayDialog.OnLurebuyPayDialogClick) {
    onLurebuyPayDialogClick = listener
}

/** A host that only leaves: giving up the offer or closing the dialog runs onLeave; paying does not. */
fun LurebuyPayDialog.setOnLurebuyPayDialogClick(onLeave: () -> Unit) {
    onLurebuyPayDialogClick = object : LurebuyPayDialog.OnLurebuyPayDialogClick {
        override fun onPay() {}
        override fun onCancel() = onLeave()
        override fun onClose() = onLeave()
    }
}
