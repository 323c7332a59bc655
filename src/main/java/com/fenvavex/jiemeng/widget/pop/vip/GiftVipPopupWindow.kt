/*
 * Builds its whole layout in code: a dimmed full-screen frame that centres a column holding the
 * picture and a close mark. The picture is 293 dp wide, and its height follows the width-to-height
 * ratio parsed from picDimensions. Building the popup reports funnel step 1 and a tap on the
 * picture reports step 2, each with sourceId and scene; the close mark reports nothing.
 */
package com.fenvavex.jiemeng.widget.pop.vip

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.PrivateDomainFunnelReporter
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat

/**
 * The new user's gift-membership popup (scene 16): the configured picture, sized by its "W*H", and a
 * close button. Tapping the picture hands on to [onClick]; the gift itself is claimed where that leads.
 */
class GiftVipPopupWindow(
    activity: Activity,
    picUrl: String,
    picDimensions: String,
    private val sourceId: Int?,
    private val scene: Int?,
    private val onClick: () -> Unit,
    private val onClose: () -> Unit,
) : PopupWindow(activity) {

    init {
        PrivateDomainFunnelReporter.reportPopup(1, sourceId, scene)
        val density = activity.resources.displayMetrics.density
        val imgWidth = (293 * density).toInt()
        val wh = picDimensions.split("*").mapNotNull { it.trim().toFloatOrNull() }
        // Worked example: "750*1000" at density 3 gives a width of 879 and a height of
        // 879*1000/750 = 1172. Fewer than two numbers, or a first number of zero or less, falls
        // back to WRAP_CONTENT, and adjustViewBounds then keeps the picture's own ratio.
        val imgHeight = if (wh.size > 1 && wh[0] > 0) (imgWidth * wh[1] / wh[0]).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT

        val ivPic = ImageView(activity).apply { id = R.id.iv_img; adjustViewBounds = true }
        Glide.with(activity).load(picUrl).into(ivPic)
        val tvClose = TextView(activity).apply {
            text = "×"
            textSize = 28f
            setTextColor(Color.WHITE)
        }
        val column = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ivPic, LinearLayout.LayoutParams(imgWidth, imgHeight))
            addView(tvClose)
        }
        contentView = FrameLayout(activity).apply {
            // Dims the screen behind the picture with black at alpha 0x99.
            setBackgroundColor(0x99000000.toInt())
            addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isClippingEnabled = false
        isFocusable = true

        // No dismiss listener is set, so closing here does not call onClose; only the close mark
        // does, and the host can tell the two exits apart.
        ivPic.clickNoRepeat {
            PrivateDomainFunnelReporter.reportPopup(2, sourceId, scene)
            dismiss()
            onClick()
        }
        tvClose.clickNoRepeat {
            dismiss()
            onClose()
        }
    }
}
