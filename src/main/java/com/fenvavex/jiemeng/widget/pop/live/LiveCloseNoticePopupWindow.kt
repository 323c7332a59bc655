/*
 * Shows a full-screen confirm popup: the backdrop and the cancel button only close it, while the
 * sure button runs the caller's callback and then closes it.
 */
package com.fenvavex.jiemeng.widget.pop.live

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenvavex.jiemeng.R
import com.app.mvvmlibrary.ext.view.clickWithInterval

@SuppressLint("InflateParams")
class LiveCloseNoticePopupWindow(
    val context: Context,
    private val selectCallBack: () -> Unit
) :
    PopupWindow(context) {
    init {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.layout_popup_live_close_noite, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        // Because the content fills the window and outside touches are off, taps around the dialog
        // reach outView rather than the window itself.
        isFocusable = true
        isOutsideTouchable = false
        update()
        contentView.run {
            findViewById<View>(R.id.outView).clickWithInterval {
                dismiss()
            }
            findViewById<View>(R.id.stv_cancel).clickWithInterval {
                dismiss()
            }
            findViewById<View>(R.id.stv_sure).clickWithInterval {
                // The callback runs before dismiss, so whatever it does happens while the popup is
                // still on screen.
                selectCallBack.invoke()
                dismiss()
            }
        }
    }
}
