/*
 * Opens the web view screen from the fragment's host activity, loading the svip URL held by the
 * app constants instance.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import app.constants.AppConstants
import com.fenvavex.jiemeng.WebViewActivity

class SvipWebViewAction(private val fragment: Dictionary2Fragment) : () -> Unit {
    override fun invoke() {
        WebViewActivity.instance(
            fragment.hostActivity, AppConstants.instance.svipUrl,
            ""
        )
    }
}
