/*
 * Shows a full-screen popup with two buttons and a tappable backdrop, and reports each button tap
 * as a click event before acting on it. The left button runs the optional cancel callback and then
 * closes the popup. The right button runs the required select callback and leaves the popup open.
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
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.app.mvvmlibrary.ext.view.clickWithInterval

@SuppressLint("InflateParams")
class LiveBuySuccessPopupWindow(
    val context: Context,
    private val orderCode: String,
    private val selectCallBack: () -> Unit,
    private val selectCancelCallBack: (() -> Unit)? = null
) :
    PopupWindow(context) {
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_live_buy_success, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false
        update()
        contentView.run {
            // The backdrop only closes the popup; it runs no callback and reports no event.
            findViewById<View>(R.id.outView).clickWithInterval {
                dismiss()
            }
            findViewById<View>(R.id.stv_left).clickWithInterval {
                SensorDataUpEventUitlis.upPageClickEvent(
                    "1V1/首页广告详情","稍后约课","","1V1"
                )
                // The safe call means a caller that omits the cancel callback gets a plain
                // dismiss.
                selectCancelCallBack?.invoke()
                dismiss()
            }
            findViewById<View>(R.id.stv_right).clickWithInterval {
                SensorDataUpEventUitlis.upPageClickEvent(
                    "1V1/首页广告详情","立即约课","","1V1"
                )
                // No dismiss follows here, so the popup stays showing unless this callback closes
                // it.
                selectCallBack.invoke()
            }
        }
    }
}
