/*
 * Shows an in-page float inside views the caller already owns. Each call fetches the config for
 * the scene anew and uses no cached helper state. It loads the image into iv, reveals group, and
 * wires up the claim and close taps.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.app.common.ext.click.onThrottledClick
import com.bumptech.glide.Glide
import me.hgj.jetpackmvvm.demo.app.network.apiService4

/**
 * 页面内嵌的私域浮窗：拉取配置成功后在 [group] 中显示图片，并绑定领取与关闭点击。
 */
internal suspend fun showInViewFloat(
    scene: String,
    activity: Activity,
    iv: ImageView,
    group: View,
    ivClose: View
) {
    try {
        val resp = apiService4.getPrivateDomainPopup(scene)
        // Any code other than "E00000000", or a null responseData, leaves group untouched.
        if (resp.responseCode != "E00000000") return
        val config = resp.responseData ?: return
        // Checked after the suspending request, because the activity may have finished while
        // waiting.
        if (activity.isFinishing || activity.isDestroyed) return
        if (TextUtils.isEmpty(config.pic_url)) return
        // Same parsing as the global float: "120x80" gives both sizes. If either size is missing,
        // the image loads without an override.
        val parts = if (!TextUtils.isEmpty(config.pic_dimensions)) config.pic_dimensions.split("[*xX]".toRegex()) else emptyList()
        val styleWPx = parts.getOrNull(0)?.trim()?.toFloatOrNull()?.designDp2px()
        val styleHPx = parts.getOrNull(1)?.trim()?.toFloatOrNull()?.designDp2px()
        val load = Glide.with(activity).load(config.pic_url)
        if (styleWPx != null && styleHPx != null) load.override(styleWPx, styleHPx).into(iv) else load.into(iv)
        // Revealed only after the load starts, so an empty pic_url or a failed fetch never shows
        // the group.
        group.visibility = View.VISIBLE
        SensorDataUpEventUitlis.upPageShowEvent("搜索字帖私域引流浮窗")
        PrivateDomainFunnelReporter.reportPopup(1, config.source_id, config.scene)
        iv.onThrottledClick {
            SensorDataUpEventUitlis.upPageClickEvent("搜索字帖私域引流浮窗", "领取", "")
            PrivateDomainFunnelReporter.reportPopup(2, config.source_id, config.scene)
            PrivateDomainFloatHelper.jump(activity, config)
        }
        // Close only hides the group and records nothing, so a later call fetches and shows it
        // again.
        ivClose.onThrottledClick {
            SensorDataUpEventUitlis.upPageClickEvent("搜索字帖私域引流浮窗", "关闭", "")
            group.visibility = View.GONE
        }
    } catch (e: Exception) {
        // 请求或加载失败时保持隐藏
    }
}
