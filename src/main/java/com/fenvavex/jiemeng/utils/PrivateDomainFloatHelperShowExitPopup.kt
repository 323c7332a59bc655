/*
 * Looks up the exit popup config for a scene, first from the prefetched map and then from the
 * network. If a config has a picture, it shows a bottom-anchored image popup. In every other case,
 * including any exception, onFinish runs directly. When the popup is shown, onFinish is deferred
 * to its dismiss listener.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.fenvavex.jiemeng.widget.pop.remark.PrivateDomainImagePopupWindow
import me.hgj.jetpackmvvm.demo.app.network.apiService4

internal suspend fun showExitPopup(
    scene: String,
    onFinish: () -> Unit,
    activity: Activity,
    anchor: View
) {
    try {
        val config = PrivateDomainFloatHelper.prefetchedConfig.get(scene)
            ?: apiService4.getPrivateDomainPopup(scene).let { response ->
                // "E00000000" marks a successful response
                if (response.responseCode == "E00000000") response.responseData else null
            }
        if (config != null && !TextUtils.isEmpty(config.pic_url)) {
            // Here the activity check comes after the config check; a closed activity returns
            // without calling onFinish.
            if (activity.isFinishing || activity.isDestroyed) return
            val popupTitle = "查看点评私域引流弹窗"
            val popup = PrivateDomainImagePopupWindow(
                activity, config.pic_url, config.pic_dimensions, false
            ) {
                SensorDataUpEventUitlis.upPopupClickEvent3(popupTitle, "添加助教老师")
                PrivateDomainFunnelReporter.reportPopup(2, config.source_id, config.scene)
                PrivateDomainFloatHelper.jump(activity, config)
            }
            // Unlike the bottom popup, dismissing always reports a close and calls onFinish, even
            // after the image was tapped.
            popup.setOnDismissListener {
                SensorDataUpEventUitlis.upPopupClickEvent3(popupTitle, "关闭")
                onFinish()
            }
            popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
            SensorDataUpEventUitlis.upPopupViewShowEvent3(popupTitle)
            PrivateDomainFunnelReporter.reportPopup(1, config.source_id, config.scene)
            return
        }
        onFinish()
    } catch (e: Exception) {
        // onFinish runs on failure without checking whether the activity is still alive.
        onFinish()
    }
}
