/*
 * Reads the url and title from the launching intent, shows the title in the bar and loads the url
 * in a JavaScript-enabled WebView whose load progress drives the bar under the title. start builds
 * that intent, and the title bar's back button finishes the activity.
 */
package com.fenvavex.jiemeng

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityWebViewBinding
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel

/** Shows a web page (agreements, activity pages) under a title bar, with a load progress bar. */
class WebViewActivity : BaseVmVbActivity<BaseViewModel, ActivityWebViewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.setTitleText(intent.getStringExtra("title") ?: "")
        mViewBind.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mViewBind.webView.webViewClient = WebViewClient()
        mViewBind.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mViewBind.progressBar.progress = newProgress
                // Hidden once progress reaches 100, the final value.
                mViewBind.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // A missing url extra loads an empty string.
        mViewBind.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initListener() {
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onBackClick(v: View) = finish()
        })
    }

    override fun onDestroy() {
        // Destroys the WebView to free its resources when the screen closes.
        mViewBind.webView.destroy()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, url: String, title: String, button: String = "") {
            context.startActivity(Intent(context, WebViewActivity::class.java)
                .putExtra("url", url).putExtra("title", title).putExtra("button", button))
        }

        fun instance(context: Context, url: String, title: String) = start(context, url, title)
    }
}
