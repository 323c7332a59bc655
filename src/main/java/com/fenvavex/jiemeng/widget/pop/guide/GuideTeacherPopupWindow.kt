/*
 * Shows a full-screen popup whose card hosts a WebView loading the given url, and reports
 * analytics and funnel events on show, on the first WeChat link tap and on the close button. The
 * WebView gets its settings from WebViewHelper, and its client is wrapped so that WeChat links are
 * checked before the helper's own client handles them. Every close path (outside tap, close icon,
 * onClose) calls closeCallBack and then dismiss(), which tears down the WebView. The companion
 * fields are shared by all instances; nothing shown here reads them.
 */
package com.fenvavex.jiemeng.widget.pop.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import android.widget.ProgressBar

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.PayLiveBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.PrivateDomainPopupConfig
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.PrivateDomainFunnelReporter
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.WebViewHelper
import com.fenvavex.mvvmlibrary.ext.util.dp
import com.fenvavex.mvvmlibrary.ext.view.click
import base.core.util.ext.view.setCornerRadius

/**
 * 引导页老师个人页弹窗
 */
@SuppressLint("InflateParams")
class GuideTeacherPopupWindow(
    private val activity: Activity,
    private val url: String,
    private val sourceId: Int?,
    private val popupScene: Int?,
    private val notes: String,
    private val wxJumpCallBack: () -> Unit,
    private val closeCallBack: () -> Unit
) : PopupWindow(activity), WebViewHelper.WebViewCallback {

    companion object {
        // 引导页弹窗共享状态
        var sharedPopupConfig: PrivateDomainPopupConfig? = null
        var hasShownInGuide: Boolean = false

    }

    /**
     * Assigned once in init and released in dismiss(), so one instance cannot show its page again
     * after being dismissed.
     */
    private val webView: WebView

    // 本次弹窗已上报过 CTA 点击，后续不重复上报
    private var clickReported: Boolean = false

    init {

        // The show event and funnel step 1 fire in the constructor, so they are sent even if the
        // popup is never actually shown.
        SensorDataUpEventUitlis.upPageShowEvent("老师个人页", "引导页", notes)

        // 机会埋点：引导页弹出
        PrivateDomainFunnelReporter.reportPopup(1, sourceId, popupScene)

        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.layout_popup_guide_teacher, null, false)
        contentView = inflate

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        setBackgroundDrawable(BitmapDrawable())
        // With clipping disabled the window may extend past the screen bounds, and being focusable
        // it takes key input while open.
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false
        // Applies the size and flag changes made above.
        update()

        contentView.findViewById<View>(R.id.cl_card).run {
            setCornerRadius(this, 32.dp)
        }

        webView = contentView.findViewById(R.id.webView)
        val progressBar = contentView.findViewById<ProgressBar>(R.id.progressBar)

        WebViewHelper.setupWebView(webView, this, progressBar)
        val client = WebViewHelper.createWebViewClient(activity)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains("weixin://") || url.contains("work.weixin.qq.com")) {
                    // 机会埋点：点击引导页 CTA
                    if (!clickReported) {
                        clickReported = true
                        PrivateDomainFunnelReporter.reportPopup(2, sourceId, popupScene)
                    }
                    // 完成埋点：仅 weixin:// 跳转时回调
                    if (url.contains("weixin://")) {
                        wxJumpCallBack.invoke()
                    }

                }
                return client.shouldOverrideUrlLoading(view, url)
            }
        }
        // The page loads after the wrapped client is set, so the first navigation also goes
        // through it.
        WebViewHelper.loadUrl(webView, url)

        // Taps on this view close the popup the same way the close icon does, but without the
        // click event.
        contentView.findViewById<View>(R.id.outView).run {
            this.click {
                closeCallBack.invoke()
                dismiss()
            }
        }
        contentView.findViewById<View>(R.id.iv_close).run {
            this.click {
                SensorDataUpEventUitlis.upPageClickEvent(
                    "引导页-老师推荐弹窗", "",
                    "", "引导页", "关闭按钮")
                closeCallBack.invoke()
                dismiss()
            }
        }
    }

    /**
     * Errors from the WebView are swallowed so that super.dismiss() always runs.
     */
    override fun dismiss() {
        try {
            webView.stopLoading()
            webView.destroy()
        } catch (_: Exception) {
        }
        super.dismiss()
    }

    override fun getHostActivity(): Activity = activity
    override fun getLiveViewModel(): LiveViewModel? = null

    /**
     * Runs on the UI thread so the callback and the popup teardown happen on the main thread.
     */
    override fun onClose() {
        activity.runOnUiThread {
            closeCallBack.invoke()
            dismiss()
        }
    }

    /**
     * Left empty because this popup has no live data to update.
     */
    override fun onLivePayBeanUpdated(bean: PayLiveBean) {
    }

    override fun getFromTag(): String = "引导页问题弹窗"
}
