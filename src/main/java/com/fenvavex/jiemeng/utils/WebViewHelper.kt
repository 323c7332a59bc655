package com.fenvavex.jiemeng.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.fenvavex.jiemeng.bean.PayLiveBean
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.google.gson.Gson

/**
 * Sets up the web pages shown inside popups: JavaScript on, the progress bar, the page's bridge
 * ("android": close(), payLive(json)) and links to other apps (weixin:// and the like) handed to
 * the system.
 */
object WebViewHelper {

    /** The host of a web page: its activity, live screen, source tag, and what the page asks for. */
    interface WebViewCallback {
        fun getHostActivity(): Activity
        fun getLiveViewModel(): LiveViewModel?
        fun getFromTag(): String
        fun onClose()
        fun onLivePayBeanUpdated(bean: PayLiveBean)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView(webView: WebView, callback: WebViewCallback, progressBar: ProgressBar?) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.progress = newProgress
                progressBar?.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        webView.webViewClient = createWebViewClient(callback.getHostActivity())
        webView.addJavascriptInterface(Bridge(callback), "android")
    }

    /** Loads http(s) pages in the view; any other scheme opens in the app that handles it. */
    fun createWebViewClient(activity: Activity): WebViewClient = object : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("http://") || url.startsWith("https://")) return false
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    /** Calls from the page arrive on a background thread and are handed to the host on its UI thread. */
    private class Bridge(private val callback: WebViewCallback) {
        @JavascriptInterface
        fun close() {
            callback.onClose()
        }

        @JavascriptInterface
        fun payLive(json: String) {
            val bean = Gson().fromJson(json, PayLiveBean::class.java) ?: return
            callback.getHostActivity().runOnUiThread { callback.onLivePayBeanUpdated(bean) }
        }
    }
}
