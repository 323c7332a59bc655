/*
 * Handles the close tap on the global free-course float: it logs and reports the click, marks the
 * session closed, then hides the float.
 */
package com.fenvavex.jiemeng.utils

import android.util.Log
import android.view.View

internal object ShowGlobalCloseClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        Log.d("PrivateFloat", "close clicked")
        SensorDataUpEventUitlis.upPageClickEvent("领取免费课浮球", "关闭", "", "首页")
        PrivateDomainFloatHelper.sessionClosed = true
        PrivateDomainFloatHelper.hideGlobal()
    }
}
