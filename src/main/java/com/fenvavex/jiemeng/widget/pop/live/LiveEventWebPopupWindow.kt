/*
 * A full-screen popup that shows a WebView loaded with the given url and serves as the
 * WebViewHelper callback, giving it the host activity, the from tag and the optional view model.
 * It takes close requests and pay bean updates back from WebViewHelper. Dismissal destroys the
 * WebView, so an instance is not reusable after dismiss.
 */
package com.fenvavex.jiemeng.widget.pop.live

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.ProgressBar
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.PayLiveBean
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.WebViewHelper
import com.fenvavex.mvvmlibrary.ext.view.click

@SuppressLint("InflateParams")
class LiveEventWebPopupWindow(
    private val activity: Activity,
    private val url: String,
    private val viewModel: LiveViewModel? = null,
    private val from: String = ""
) : PopupWindow(activity), WebViewHelper.WebViewCallback {

    /**
     * Last bean passed to onLivePayBeanUpdated, or null until one arrives; only the callback can
     * set it.
     */
    var livePayBean: PayLiveBean? = null
        private set

    val webView: WebView

    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_live_event_web, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        // With clipping off, the full-screen popup may extend past the screen bounds.
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false
        animationStyle = R.style.PopupAnimation
        update()

        webView = contentView.findViewById(R.id.webView)
        val progressBar = contentView.findViewById<ProgressBar>(R.id.progressBar)

        // Setup must run before loadUrl so the callbacks and progress bar are in place for the
        // first page.
        WebViewHelper.setupWebView(webView, this, progressBar)
        WebViewHelper.loadUrl(webView, url)

        contentView.findViewById<View>(R.id.outView).click {
            dismiss()
        }

        contentView.findViewById<View>(R.id.iv_close).click {
            dismiss()
        }
    }

    // Removes the top margin of the content container.
    fun resetContentTopMargin() {
        // Does nothing if the layout has no cl_content or its params are not margin params;
        // reassigning the params requests a new layout.
        val clContent = contentView.findViewById<View>(R.id.cl_content) ?: return
        (clContent.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = 0
            clContent.layoutParams = it
        }
    }

    /**
     * Renamed on the JVM because the webView property already generates a getWebView getter with
     * the same signature.
     */
    @JvmName("webViewOf") fun getWebView(): WebView {
        return webView
    }

    override fun dismiss() {
        // Any exception from stopping or destroying the WebView is swallowed, so super.dismiss
        // still runs.
        try {
            webView.stopLoading()
            webView.destroy()
        } catch (_: Exception) {
        }
        super.dismiss()
    }

    override fun getHostActivity(): Activity = activity

    override fun getFromTag(): String = from

    override fun getLiveViewModel(): LiveViewModel? = viewModel

    override fun onClose() {
        // Posts dismissal to the UI thread, whichever thread the callback arrives on.
        activity.runOnUiThread { dismiss() }
    }

    override fun onLivePayBeanUpdated(bean: PayLiveBean) {
        livePayBean = bean
    }
}
