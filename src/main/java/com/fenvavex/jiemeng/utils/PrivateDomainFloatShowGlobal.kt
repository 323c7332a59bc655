/*
 * Builds and shows the app-wide floating ball, keeping its state in PrivateDomainFloatHelper. The
 * config comes from the helper's cache, or is fetched for the scene and then cached. After that
 * the ball is inflated, sized and placed near the lower right. The helper's sessionClosed and
 * scopeControl fields can stop the build. The building flag is reset on every exit, so a later
 * call can start again.
 */
package com.fenvavex.jiemeng.utils

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.app.common.ext.click.onThrottledClick
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.fenvavex.jiemeng.R
import com.fenvavex.mvvmlibrary.ext.util.dpToPx
import me.hgj.jetpackmvvm.demo.app.network.apiService4
import com.petterp.floatingx.assist.helper.ScopeHelper

/**
 * 取得（或复用缓存的）私域弹窗配置，在 [activity] 上构建并显示全局浮球。
 * 无论成功与否，结束时都会清除构建中标记。
 */
internal suspend fun showGlobalFloat(activity: FragmentActivity, scene: String) {
    try {
        var config = PrivateDomainFloatHelper.globalConfig
        if (config == null) {
            val resp = apiService4.getPrivateDomainPopup(scene)
            // Only a responseCode of exactly "E00000000" yields a config. Any other code leaves
            // config null, and the function returns below without caching anything.
            if (resp.responseCode == "E00000000") {
                config = resp.responseData
            }
        }
        // fromCache is read before the fetched config is stored, so it is false on the first
        // successful fetch.
        Log.d("PrivateFloat", "build: fromCache=${PrivateDomainFloatHelper.globalConfig != null} picUrl=${config?.pic_url}")
        if (config == null || TextUtils.isEmpty(config.pic_url)) return
        // The config is cached before the session and duplicate checks, so a later call reuses it
        // without a request even when no ball is shown now.
        PrivateDomainFloatHelper.globalConfig = config
        if (PrivateDomainFloatHelper.sessionClosed) return
        if (activity.isFinishing || activity.isDestroyed) return
        // A non-null scopeControl means a ball is already shown. It is set only after show, so
        // repeated calls do not stack balls.
        if (PrivateDomainFloatHelper.scopeControl != null) return
        val rootView = LayoutInflater.from(activity).inflate(R.layout.view_private_domain_float, null)
        val ivClose: AppCompatImageView = rootView.findViewById(R.id.iv_close)
        val iv: AppCompatImageView = rootView.findViewById(R.id.iv)
        ClickUtils.expandClickArea(ivClose, 20)
        // For example, "120*80", "120x80" and "120X80" each give ["120", "80"]. "120" gives one
        // part, so the height is null and both sizes fall back to measuring.
        val parts = if (!TextUtils.isEmpty(config.pic_dimensions)) config.pic_dimensions.split("[*xX]".toRegex()) else emptyList()
        val styleWPx: Int? = parts.getOrNull(0)?.trim()?.toFloatOrNull()?.designDp2px()
        val styleHPx: Int? = parts.getOrNull(1)?.trim()?.toFloatOrNull()?.designDp2px()
        val load = Glide.with(activity).load(config.pic_url)
        if (styleWPx != null && styleHPx != null) load.override(styleWPx, styleHPx).into(iv) else load.into(iv)
        iv.onThrottledClick { globalJumpListener(config, activity)() }
        // Both sizes must parse for the configured size to be used. Otherwise the inflated view is
        // measured unconstrained, and its own width and height are taken.
        val w = if (styleWPx != null && styleHPx != null) styleWPx else run {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            rootView.measure(spec, spec)
            rootView.measuredWidth
        }
        val h = if (styleWPx != null && styleHPx != null) styleHPx else run {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            rootView.measure(spec, spec)
            rootView.measuredHeight
        }
        // Places the ball's right edge 12dp from the screen's right edge and its bottom edge 96dp
        // above the screen bottom. For example, a screen width of 1080, w of 300 and a 36px margin
        // give x = 744.
        val x = ScreenUtils.getScreenWidth() - w - activity.dpToPx(12f)
        val y = ScreenUtils.getScreenHeight() - h - activity.dpToPx(96f)
        val popup = ScopeHelper.builder().j(false).setLayoutView(rootView).H(x, y).build().toControl(activity)
        popup.show()
        Log.d("PrivateFloat", "built & shown on ${activity.javaClass.simpleName}")
        // These fields are written only after show succeeds, so a build that throws earlier leaves
        // no control or bound activity in the helper.
        PrivateDomainFloatHelper.scopeControl = popup
        PrivateDomainFloatHelper.boundActivity = activity
        PrivateDomainFloatHelper.globalSourceId = config.source_id
        PrivateDomainFloatHelper.globalScene = config.scene
        SensorDataUpEventUitlis.upPageShowEvent("领取免费课浮球", "首页")
        PrivateDomainFunnelReporter.reportPopup(1, config.source_id, config.scene)
        ivClose.onThrottledClick(listener = globalCloseListener())
    } catch (e: Exception) {
        // 请求或构建失败时不显示浮球
    } finally {
        // Runs on every exit, including the early returns and a caught exception, so the building
        // flag cannot stay true.
        PrivateDomainFloatHelper.building = false
    }
}
