/*
 * Handles a tap on the global free-course float: it reports the page click, records a funnel tap
 * event (2) for the config's source and scene, then jumps using that config.
 */
package com.fenvavex.jiemeng.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvavex.jiemeng.moudle.dictionary.bean.PrivateDomainPopupConfig

/**
 * Holds the config and activity so the same values drive both the funnel report and the jump.
 */
internal class ShowGlobalFreeClickListener(
    private val config: PrivateDomainPopupConfig,
    private val activity: FragmentActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        SensorDataUpEventUitlis.upPageClickEvent("领取免费课浮球", "领取", "", "首页")
        PrivateDomainFunnelReporter.reportPopup(2, config.source_id, config.scene)
        PrivateDomainFloatHelper.jump(activity, config)
    }
}
