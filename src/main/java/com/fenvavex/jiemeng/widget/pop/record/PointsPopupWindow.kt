/*
 * Shows a full-screen, focusable popup announcing how many points were earned. Everything happens
 * in the constructor: it inflates the layout, configures the window, reports a page-show event
 * carrying the count, plays a sound from assets and fills the count label. The back and confirm
 * controls both run the caller's callback and then dismiss. The rule link opens a web page and
 * leaves the popup open. The caller only has to show the window.
 */
package com.fenvavex.jiemeng.widget.pop.record

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.utils.AssetsAudioPlayer
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import app.constants.AppConstants
import common.core.ui.ext.view.clickDelay

/**
 * @description:获得积分弹窗
 */
@SuppressLint("")
class PointsPopupWindow(
    val context: Context,
    private val num: Int,
    private val selectCallBack: () -> Unit,
) : PopupWindow(context) {

    init {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_popup_points, null)

        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT

        contentView.apply {
            contentView.apply {
                // Inside apply, this is the inflated view, so the qualified receiver is needed to
                // reach the window's own contentView property.
                this@PointsPopupWindow.contentView = this
                this@PointsPopupWindow.setBackgroundDrawable(BitmapDrawable())
                // With clipping off, the window may extend past the screen bounds, so the
                // full-screen layout can also cover the system bar areas.
                isClippingEnabled = false
                this@PointsPopupWindow.isFocusable = true
                isOutsideTouchable = false
                update()

                // The event is sent when the window is built, not when it is shown, so an instance
                // that is never shown still reports a show.
                SensorDataUpEventUitlis.upPageShowEvent("", "", num.toString())

                AssetsAudioPlayer(contentView.context).playAudioFromAssets("point_music.wav")

                // The count is prefixed with a plus sign, so num 5 is shown as "+5".
                findViewById<TextView>(R.id.tv_num).setText("+" + num + "")
                // Back and confirm act the same: the callback runs before dismiss(), while the
                // popup is still attached.
                contentView.findViewById<View>(R.id.iv_back).clickDelay {
                    selectCallBack()
                    dismiss()
                }

                contentView.findViewById<View>(R.id.stv_sure).clickDelay {
                    selectCallBack()
                    dismiss()
                }

                // Opening the rules does not dismiss the popup, so the user returns to it
                // afterwards.
                contentView.findViewById<TextView>(R.id.tv_rule).clickDelay {
                    WebViewActivity.start(contentView.context, AppConstants.pointsRuleUrl(), "")
                }
            }
        }


    }

}
