/*
 * Routes the pay button: with the first product selected and the agreement not accepted, the
 * auto-renewal dialog shows instead of paying.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

class PayButtonClickAction(private val activity: LurebuyWithSeniorPayActivity) : () -> Unit {
    override fun invoke() {
        if (activity.getSelectedIndex() == 0 && !activity.isAgreeOf()) {
            activity.showAutoRenewalDialogOf()
        } else {
            activity.toPayOf()
        }
    }
}
