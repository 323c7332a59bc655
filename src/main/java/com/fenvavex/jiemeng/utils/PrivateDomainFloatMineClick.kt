/*
 * Acts as a plain (View) -> Unit so it can be set directly as a click handler. The tapped view is
 * ignored, and the funnel report always runs before the jump.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import com.fenvavex.jiemeng.moudle.dictionary.bean.PrivateDomainPopupConfig

/** “我的”页浮窗点击：上报点击-领取 → 复用统一跳转。 */
internal class PrivateDomainFloatMineClick(
    private val config: PrivateDomainPopupConfig,
    private val activity: Activity
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        PrivateDomainFunnelReporter.reportPopup(2, config.source_id, config.scene)
        PrivateDomainFloatHelper.jump(activity, config)
    }
}
