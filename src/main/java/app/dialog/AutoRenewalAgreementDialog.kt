/*
 * Shows a full-screen confirmation dialog over the given Activity that the user cannot dismiss by
 * tapping outside it or pressing back. On creation it logs an Umeng "home_pop_up" event and binds
 * three views. It then builds the agreement sentence with two clickable spans that open agreement
 * pages in WebViewActivity. OK notifies the registered listener and then dismisses, while cancel
 * only dismisses. If no listener is set, OK just closes the dialog.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.constants.AppConstants
import com.hjq.shape.view.ShapeTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.utils.UmengEventUtils

/**
 * 自动续费协议弹窗
 */
class AutoRenewalAgreementDialog (
    context: Activity
) :
    Dialog(context, R.style.CustomDialog) {

    var onAutoRenewalAgreementDialogClickListener: OnAutoRenewalAgreementDialogClickListener? = null

    /**
     * The property above already produces a JVM setter with this same signature, so this function
     * is renamed to setClickListener for the JVM to avoid a declaration clash.
     */
    @JvmName("setClickListener")
    fun setOnAutoRenewalAgreementDialogClickListener(listener: OnAutoRenewalAgreementDialogClickListener) {
        onAutoRenewalAgreementDialogClickListener = listener
    }
    var tvContent: TextView? = null
    var tvCancel: ShapeTextView? = null
    var tvOk: ShapeTextView? = null
    var mActivity: Activity? = null

    /**
     * The callback runs only from the OK button's handler, before the dialog is dismissed.
     */
    interface OnAutoRenewalAgreementDialogClickListener {
        fun onAgreement()
    }

    /**
     * The Activity is kept for the analytics call, for launching WebViewActivity and for the
     * string lookup in the second span.
     */
    init {
        mActivity = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_auto_renewal_agreement)
        // Stretching the window to match the parent lets the layout's own background cover the
        // whole screen.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        // Together with the previous line, this leaves the two buttons as the only ways to close
        // the dialog.
        setCancelable(false)
        if (mActivity != null){
            UmengEventUtils.sendUmengClick(mActivity!!,"home_pop_up",null)
        }
        // These ids must exist in the layout; a missing view is null, and the later safe calls on
        // it are skipped.
        tvContent = findViewById(R.id.tv_content)
        tvCancel = findViewById(R.id.tv_cancel)
        tvOk = findViewById(R.id.tv_ok)



        // The span offsets below count characters in this exact string, so editing the text means
        // recounting them.
        val hande = "我已阅读并同意《会员协议》和《自动续费服务协议》并确认开通该套餐"
        val ssb = SpannableString(hande)
        // This override removes the underline and applies the accent color, so the link reads as
        // highlighted text.
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_CD9E5F)
            }
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                // Opens the member agreement page with an empty title.
                mActivity?.let { WebViewActivity.start(it, AppConstants.vipAgreementUrl, "") }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }

        val clickSpan1: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_CD9E5F)
            }
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                // Uses R.string.buy_str as the page title, falling back to an empty string.
                mActivity?.let { WebViewActivity.start(it, AppConstants.vipAutoRenewalAgreementUrl,mActivity?.getString(R.string.buy_str) ?: "") }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }

        // Offsets 7 to 13 cover 《会员协议》, the characters at indices 7 through 12. The second span
        // starts at 14, the second opening bracket.
        ssb.setSpan(clickSpan,7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(clickSpan1,14, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvContent?.text = ssb

        // Without LinkMovementMethod, the ClickableSpans never receive taps.
        tvContent?.movementMethod = LinkMovementMethod.getInstance()

        tvCancel?.setOnClickListener{ view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The listener fires before dismiss.
        tvOk?.setOnClickListener{ view ->
            onAutoRenewalAgreementDialogClickListener?.onAgreement()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
