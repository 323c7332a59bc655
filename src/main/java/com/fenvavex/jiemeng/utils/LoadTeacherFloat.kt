/*
 * Shows the teacher-page popup picture for a scene and teacher, following the same steps as
 * loadMineFloat. It never hides the view, and it sizes only the Glide request, not the view.
 * Exposure and click are each reported to two trackers before the click jumps. Any exception is
 * swallowed.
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
 * 加载老师详情页私域浮球
 */
suspend fun loadTeacherFloat(scene: String, teacherId: Int, activity: Activity, ivImg: ImageView) {
    try {
        // The teacher id is sent as its decimal string, so 42 becomes "42".
        val helpFloat = getApiService4().getPrivateDomainPopupConfig(scene, teacherId.toString())
        if (helpFloat.responseCode != "E00000000") return
        val floatData = helpFloat.responseData ?: return
        // Activity 已销毁时不再操作 UI
        if (activity.isFinishing || activity.isDestroyed) return
        // A missing picture URL returns without changing visibility, so the view keeps whatever
        // state it had.
        if (TextUtils.isEmpty(floatData.pic_url)) return
        // 解析图片尺寸
        val sizes = if (!TextUtils.isEmpty(floatData.pic_dimensions)) {
            floatData.pic_dimensions.split("[*xX]".toRegex())
        } else {
            emptyList()
        }
        // Both sizes must parse: "90*90" gives an override of the two converted values, while
        // "90*" leaves h null and loads without an override.
        val w = sizes.getOrNull(0)?.trim()?.toFloatOrNull()?.designDp2px()
        val h = sizes.getOrNull(1)?.trim()?.toFloatOrNull()?.designDp2px()
        // 有有效的设计稿尺寸时才按该尺寸加载，无尺寸时让 Glide 按图片原始尺寸显示
        if (w != null && h != null) {
            Glide.with(activity)
                .load(floatData.pic_url)
                .override(w, h)
                .into(ivImg)
        } else {
            Glide.with(activity)
                .load(floatData.pic_url)
                .into(ivImg)
        }
        // The view is made visible only after a load has started; reportPopup then drops the
        // exposure report when source_id is null or not above zero.
        ivImg.visibility = View.VISIBLE

        // 私域漏斗埋点：浮球曝光(神策)
        SensorDataUpEventUitlis.upPageShowEvent("咨询助教浮球","老师详情页")
        // 私域漏斗埋点：浮球曝光(私域)
        PrivateDomainFunnelReporter.reportPopup(PrivateDomainFunnelReporter.EVENT_EXPOSURE,floatData.source_id, floatData.scene)

        ivImg.clickDebounce {
            // 私域漏斗埋点：浮球点击(神策)
            SensorDataUpEventUitlis.upPageClickEvent("咨询助教浮球","","","老师详情页")
            // 私域漏斗埋点：浮球点击(私域)
            PrivateDomainFunnelReporter.reportPopup(PrivateDomainFunnelReporter.EVENT_CLICK, floatData.source_id, floatData.scene)

            // 公共跳转处理
            PrivateDomainFloatHelper.jump(activity,floatData)
        }
    } catch (e: Exception) {
        // 忽略异常
    }
}
