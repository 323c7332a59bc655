/*
 * Caches the latest live-guide bean on the fragment before rendering it, so LiveReserveHandler can
 * later copy and re-render it.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.jiemeng.bean.HomeLiveGuideBean

class LiveGuideHandler(private val fragment: Dictionary2Fragment) : (HomeLiveGuideBean) -> Unit {
    override fun invoke(bean: HomeLiveGuideBean) {
        Dictionary2Fragment.setLastHomeLiveGuideBean(fragment, bean)
        Dictionary2Fragment.invokeRenderHomeLiveGuide(fragment, bean)
    }
}
