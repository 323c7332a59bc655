/*
 * Fetches the popup config for a scene and, if the request succeeds and the activity is still
 * alive, shows its picture in the given ImageView. The view is sized from the design dimensions
 * when both of them parse. It then reports exposure and sets a debounced click that reports and
 * jumps. Every failure, a thrown exception included, ends silently.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fenvavex.mvvmlibrary.ext.view.clickDebounce
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * 加载我的页面私域浮球
 */
suspend fun loadMineFloat(scene: String, activity: Activity, ivImg: ImageView) {
    try {
        val helpFloat = getApiService4().getPrivateDomainPopup(scene)
        // Any response code other than E00000000 returns early and leaves the view as it was.
        if (helpFloat.responseCode != "E00000000") return
        val floatData = helpFloat.responseData
        // Activity 已销毁时不再操作 UI
        if (activity.isFinishing || activity.isDestroyed) return
        // Unlike a failed request, a success with no data or no picture URL hides the view.
        if (floatData == null || TextUtils.isEmpty(floatData.pic_url)) {
            ivImg.visibility = View.GONE
            return
        }
        // 解析图片尺寸
        val sizes = if (!TextUtils.isEmpty(floatData.pic_dimensions)) {
            floatData.pic_dimensions.split("[*xX]".toRegex())
        } else {
            emptyList()
        }
        // For "120x80" the split gives ["120","80"], and each is converted by designDp2px; a lone
        // "120" leaves h null and takes the branch without an override.
        val w = sizes.getOrNull(0)?.trim()?.toFloatOrNull()?.designDp2px()
        val h = sizes.getOrNull(1)?.trim()?.toFloatOrNull()?.designDp2px()
        // 有有效的设计稿尺寸时才设置宽高，无尺寸时让 Glide 按图片原始尺寸显示
        if (w != null && h != null) {
            // Writing the params back applies the new width and height to the view itself, not
            // just to the Glide request.
            ivImg.layoutParams = ivImg.layoutParams.apply {
                width = w
                height = h
            }
            Glide.with(activity)
                .load(floatData.pic_url)
                .override(w, h)
                .into(ivImg)
        } else {
            Glide.with(activity)
                .load(floatData.pic_url)
                .into(ivImg)
        }
        ivImg.visibility = View.VISIBLE

        // 私域漏斗埋点：浮球曝光
        PrivateDomainFunnelReporter.reportPopup(PrivateDomainFunnelReporter.EVENT_EXPOSURE,floatData.source_id, floatData.scene)

        ivImg.clickDebounce {
            // 私域漏斗埋点：浮球点击
            PrivateDomainFunnelReporter.reportPopup(PrivateDomainFunnelReporter.EVENT_CLICK, floatData.source_id, floatData.scene)

            // 公共跳转处理
            PrivateDomainFloatHelper.jump(activity,floatData)
        }
    } catch (e: Exception) {
        // 忽略异常
    }
}
