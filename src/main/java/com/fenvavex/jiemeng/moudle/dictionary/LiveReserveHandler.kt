/*
 * After a successful reservation, marks the cached live guide as reserved and re-renders it, then
 * asks for push permission; a result that is not reserved does nothing. It depends on
 * LiveGuideHandler having stored the guide bean first.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.jiemeng.bean.HomeLiveReserveBean

class LiveReserveHandler(private val fragment: Dictionary2Fragment) : (HomeLiveReserveBean) -> Unit {
    override fun invoke(reserve: HomeLiveReserveBean) {
        if (reserve.is_reserved) {
            val last = Dictionary2Fragment.getLastHomeLiveGuideBeanOf(fragment)
            // only the 7th and 8th fields change, the rest keep their current values
            val copied = if (last != null) {
                last.copy(
                    last.component1(), last.component2(), last.component3(),
                    last.component4(), last.component5(), last.component6(),
                    true, true
                )
            } else {
                null
            }
            // Without a cached guide there is nothing to patch locally, so the guide is requested
            // again from the view model.
            if (copied != null) {
                Dictionary2Fragment.setLastHomeLiveGuideBean(fragment, copied)
                Dictionary2Fragment.invokeRenderHomeLiveGuide(fragment, copied)
            } else {
                fragment.mViewModel.requestHomeLiveGuide()
            }
            // Runs on both branches, after the guide has been updated or re-requested.
            Dictionary2Fragment.invokeEnsurePushPermissionForLiveReserve(fragment)
        }
    }
}
