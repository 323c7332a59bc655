/*
 * Shows an image popup at the bottom of the activity for a scene, using a prefetched config when
 * one exists and otherwise requesting it from the network. If no usable config comes back,
 * onNoPopup runs instead. A local flag links the tap callback to the dismiss listener, so closing
 * is reported only when the image was not tapped. Funnel reports use 1 once the popup is shown and
 * 2 when it is tapped.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.fenvavex.jiemeng.widget.pop.remark.PrivateDomainImagePopupWindow
import me.hgj.jetpackmvvm.demo.app.network.apiService4

internal suspend fun showBottomPopup(
    scene: String,
    activity: Activity,
    onNoPopup: () -> Unit,
    anchor: View
) {
    try {
        val config = PrivateDomainFloatHelper.prefetchedConfig.get(scene)
            ?: apiService4.getPrivateDomainPopup(scene).let { response ->
                // "E00000000" marks a successful response
                if (response.responseCode == "E00000000") response.responseData else null
            }
        // The network call suspends, so the activity may have closed meanwhile; returning here
        // skips both the popup and onNoPopup.
        if (activity.isFinishing || activity.isDestroyed) return
        if (config != null && !TextUtils.isEmpty(config.pic_url)) {
            // Set only by the tap callback; the dismiss listener reports the close event only
            // while it is still false.
            var clickedImage = false
            val popupTitle = "点评额度私域引流弹窗"
            val popup = PrivateDomainImagePopupWindow(
                activity, config.pic_url, config.pic_dimensions
            ) {
                clickedImage = true
                SensorDataUpEventUitlis.upPopupClickEvent3(popupTitle, "添加助教老师")
                PrivateDomainFunnelReporter.reportPopup(2, config.source_id, config.scene)
                PrivateDomainFloatHelper.jump(activity, config)
            }
            popup.setOnDismissListener {
                if (!clickedImage) {
                    SensorDataUpEventUitlis.upPopupClickEvent3(popupTitle, "关闭")
                }
            }
            popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
            SensorDataUpEventUitlis.upPopupViewShowEvent3(popupTitle)
            PrivateDomainFunnelReporter.reportPopup(1, config.source_id, config.scene)
            // Returning here keeps onNoPopup from also running once the popup is shown.
            return
        }
        onNoPopup()
    } catch (e: Exception) {
        // A failed fetch falls back to onNoPopup, but only while the activity is still alive.
        if (!activity.isFinishing && !activity.isDestroyed) onNoPopup()
    }
}
