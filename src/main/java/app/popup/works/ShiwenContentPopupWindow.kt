/*
 * Shows text in a full-screen popup that slides in from the bottom over a dimmed activity. The
 * popup has a toggle icon that switches between type 1 and type 0. Tapping the outer area or the
 * close icon dismisses it, and every dismissal restores the window's alpha and then calls
 * onDismissCallback. The toggle flips the stored type, swaps the icon and passes the new type with
 * the current text to onSwitchCallback. The popup does not change the text itself; the caller
 * updates it through setContent.
 */
package app.popup.works

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.fenvavex.jiemeng.R

@SuppressLint("InflateParams")
class ShiwenContentPopupWindow(
    private val mActivity: Activity,
    private val onDismissCallback: () -> Unit,
    private val onSwitchCallback: (targetType: Int, currentText: String) -> Unit
) : PopupWindow(mActivity) {

    private val mTvContent: TextView
    private val mIvS2t: ImageView
    /**
     * Holds 1 or 0 and starts at 1, but the icon shown comes from the layout until setShiwenType
     * is first called.
     */
    private var mCurrentShiwenType: Int = 1

    init {
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_popup_shiwen_content, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        // Outside touches are disabled because the popup fills the screen, so closing on an
        // outside tap is handled by outView's click listener instead.
        isOutsideTouchable = false
        animationStyle = R.style.AnimBottom
        update()

        val outView: View = contentView.findViewById(R.id.outView)
        val clPanel: ConstraintLayout = contentView.findViewById(R.id.clPanel)
        val ivClose: ImageView = contentView.findViewById(R.id.iv_close)
        mTvContent = contentView.findViewById(R.id.tv_shiwen_content)
        mIvS2t = contentView.findViewById(R.id.iv_shiwen_s2t)
        // Lets long text scroll inside the TextView's own bounds.
        mTvContent.movementMethod = ScrollingMovementMethod.getInstance()

        outView.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 拦截面板点击，避免触发外部关闭
        clPanel.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mIvS2t.setOnClickListener {
            // Flips 1 to 0 and every other value to 1, so a type of 2 set through setShiwenType
            // would become 1.
            mCurrentShiwenType = if (mCurrentShiwenType == 1) 0 else 1
            setShiwenType(mCurrentShiwenType)
            val content = mTvContent.text?.toString().orEmpty()
            onSwitchCallback(mCurrentShiwenType, content)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        setOnDismissListener {
            // Runs for every dismissal path, including the back key allowed by isFocusable, so the
            // activity is never left dimmed.
            backgroundAlpha(1f)
            onDismissCallback()
        }
    }

    fun setContent(text: String) {
        mTvContent.text = text
    }

    fun setShiwenType(type: Int) {
        mCurrentShiwenType = type
        // Any type other than 1 shows the t2s icon.
        val iconRes = if (type == 1) R.mipmap.ic_shiwen_s2t else R.mipmap.ic_shiwen_t2s
        mIvS2t.setImageResource(iconRes)
    }

    fun show(anchor: View) {
        // The guard also prevents dimming the window a second time.
        if (isShowing) return
        backgroundAlpha(0.5f)
        // The anchor only supplies the window token; with MATCH_PARENT and BOTTOM gravity the
        // popup covers the whole window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Sets the activity window's alpha and toggles FLAG_DIM_BEHIND to match. The attributes are
     * reassigned at the end because changes to lp only take effect on the window after that
     * assignment.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp: WindowManager.LayoutParams = mActivity.window.attributes
        lp.alpha = bgAlpha
        if (bgAlpha == 1f) {
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        mActivity.window.attributes = lp
    }
}
