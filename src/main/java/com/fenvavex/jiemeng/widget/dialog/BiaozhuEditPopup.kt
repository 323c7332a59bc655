/*
 * Builds a white popup of three rows of text options. A tap passes the row's value straight to the
 * image view, and the popup stays open so several settings can be changed in turn.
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
import com.fenvavex.jiemeng.view.MySubsamplingScaleImageView

/** The copybook page's annotation editor: the grid type, colour and line width drawn over each glyph. */
class BiaozhuEditPopup(
    private val activity: Activity,
    private val imageView: MySubsamplingScaleImageView
) : PopupWindow(activity) {

    init {
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // Grid type codes 0, 1 and 2 go to setPaintType unchanged.
        list.addView(row(listOf("方框" to 0, "田字格" to 1, "米字格" to 2)) { imageView.setPaintType(it) })
        list.addView(row(listOf("红" to Color.RED, "黑" to Color.BLACK, "蓝" to Color.BLUE)) { imageView.setPaintColor(it) })
        // Widths are tenths: 细, 中 and 粗 send 0.1, 0.3 and 0.6.
        list.addView(row(listOf("细" to 1, "中" to 3, "粗" to 6)) { imageView.setPaintSize(it / 10f) })
        contentView = list
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isFocusable = true
        isOutsideTouchable = true
    }

    /** Opens above the anchor, ending at its right edge: the anchor sits at the screen's right, over the bottom bar. */
    fun show(anchor: View) {
        // The content is measured before showing because the offsets below need its size.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // x lines up the right edges and y lifts the popup above the anchor, e.g. an anchor of
        // 100x48 with content of 180x150 gives offsets -80 and -198.
        showAsDropDown(anchor, anchor.width - contentView.measuredWidth, -(anchor.height + contentView.measuredHeight))
    }

    private fun row(options: List<Pair<String, Int>>, onPick: (Int) -> Unit): LinearLayout {
        // 10 dp of padding in pixels, e.g. 30 px at density 3.
        val pad = (10 * activity.resources.displayMetrics.density).toInt()
        val row = LinearLayout(activity)
        for ((label, value) in options) {
            row.addView(TextView(activity).apply {
                text = label
                setTextColor(Color.BLACK)
                setPadding(pad, pad, pad, pad)
                setOnClickListener { onPick(value) }
            })
        }
        return row
    }
}
