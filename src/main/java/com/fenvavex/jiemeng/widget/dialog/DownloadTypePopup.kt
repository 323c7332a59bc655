/*
 * Shows a white list of three save choices above its anchor. Each tap calls the matching method of
 * the listener given to setOnTypeSelectListener, then closes the popup.
 */
package com.fenvavex.jiemeng.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** The copybook page's save menu: the page saved inverted, in gray or as the original. */
class DownloadTypePopup(private val activity: Activity) : PopupWindow(activity) {

    /**
     * One method per choice; the popup only reports the choice and does no saving itself.
     */
    interface OnTypeSelectListener {
        fun onInvertSelected()
        fun onGraySelected()
        fun onOriginalSelected()
    }

    /**
     * With no listener set, a tap only closes the popup.
     */
    private var listener: OnTypeSelectListener? = null

    init {
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        list.addView(item("反色保存") { listener?.onInvertSelected() })
        list.addView(item("灰度保存") { listener?.onGraySelected() })
        list.addView(item("原图保存") { listener?.onOriginalSelected() })
        contentView = list
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isFocusable = true
        isOutsideTouchable = true
    }

    fun setOnTypeSelectListener(listener: OnTypeSelectListener) {
        this.listener = listener
    }

    /** Opens above the anchor: the anchor is in the bottom bar, with no room below it. */
    fun show(anchor: View) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // With no horizontal shift, the popup's left edge lines up with the anchor's; y moves it
        // up by the anchor's height plus its own.
        showAsDropDown(anchor, 0, -(anchor.height + contentView.measuredHeight))
    }

    private fun item(label: String, onClick: () -> Unit): TextView {
        val pad = (12 * activity.resources.displayMetrics.density).toInt()
        return TextView(activity).apply {
            text = label
            setTextColor(Color.BLACK)
            setPadding(pad, pad, pad, pad)
            // The callback runs before dismiss, so it acts while the popup is still showing.
            setOnClickListener {
                onClick()
                dismiss()
            }
        }
    }
}
