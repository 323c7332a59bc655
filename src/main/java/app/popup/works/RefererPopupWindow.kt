/*
 * Shows a floating card with an image and a label, centred horizontally just above an anchor view.
 * The caller fills it with setData and then calls showAbove. Tapping the card calls
 * onClickCallback and leaves the popup open, while the close icon calls onCloseCallback and then
 * dismisses. Every dismissal, including a tap outside, reaches onDismissCallback through the
 * dismiss listener. Each click also reports the view to the Sensors auto-track helper after the
 * callback runs.
 */
package app.popup.works

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.image.ImageLoader
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.databinding.LayoutPopupRefererBinding

@SuppressLint("InflateParams")
class RefererPopupWindow(
    private val mActivity: Activity,
    private val onClickCallback: () -> Unit,
    private val onCloseCallback: () -> Unit,
    private val onDismissCallback: () -> Unit
) : PopupWindow(mActivity) {

    private val mBinding: LayoutPopupRefererBinding =
        LayoutPopupRefererBinding.inflate(LayoutInflater.from(mActivity), null, false)

    init {
        contentView = mBinding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        // With clipping disabled the popup may extend past the window's bounds. Focusable plus
        // outside-touchable means a tap outside dismisses it and so fires onDismissCallback.
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = true
        update()

        mBinding.container.setOnClickListener { view: View? ->
            onClickCallback()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The order here is onCloseCallback first, then onDismissCallback through the listener
        // below.
        mBinding.refererCloseIcon.setOnClickListener {
            onCloseCallback()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        setOnDismissListener {
            onDismissCallback()
        }
    }

    fun setData(courseImg: String?, refererText: String?) {
        val normalizedUrl = courseImg?.trim().orEmpty().let { url ->
            if (url.startsWith("//")) "https:$url" else url
        }

        if (normalizedUrl.isBlank()) {
            mBinding.ivReferer.setImageResource(R.mipmap.ic_emp_list_tips)
        } else {
            ImageLoader.loadImage(
                activity = mActivity,
                source = normalizedUrl,
                errorResId = R.mipmap.ic_emp_list_tips,
                placeholderResId = R.mipmap.ic_emp_list_tips,
                targetImageView = mBinding.ivReferer
            )
        }
        mBinding.refererName.text = refererText ?: ""
    }

    /**
     * Guards dismiss with isShowing so that callers need not check it themselves.
     */
    fun safeDismiss() {
        if (isShowing) dismiss()
    }

    fun showAbove(anchor: View, gapPx: Int) {
        // A repeat call while the popup is visible is ignored and does not reposition it.
        if (isShowing) return

        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight

        val anchorLocation = IntArray(2)
        anchor.getLocationInWindow(anchorLocation)
        val anchorX = anchorLocation[0]
        val anchorY = anchorLocation[1]

        val decorView = mActivity.window.decorView
        val screenWidth = decorView.width
        val minX = 0
        // coerceAtLeast keeps maxX >= minX, because coerceIn throws when the range is inverted,
        // which would happen if the popup were wider than the decor view.
        val maxX = (screenWidth - popupWidth).coerceAtLeast(minX)

        // The popup is centred on the anchor: anchorX=500, anchor width 100 and popup width 300
        // give 500+50-150=400, which is then clamped into [0, maxX].
        val x = (anchorX + anchor.width / 2 - popupWidth / 2).coerceIn(minX, maxX)
        val y = (anchorY - popupHeight - gapPx).coerceAtLeast(0)

        // With TOP|START on the decor view, x and y are read in the same window coordinates that
        // getLocationInWindow returned.
        showAtLocation(decorView, Gravity.TOP or Gravity.START, x, y)
    }
}
