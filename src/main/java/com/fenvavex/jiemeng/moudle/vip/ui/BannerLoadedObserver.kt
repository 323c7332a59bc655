/*
 * Shows the activity's banner and passes it banner_vippay when that list is non-empty, and hides
 * the banner otherwise.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import app.ui.ext.setShown
import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryActivityDataBean

class BannerLoadedObserver(
    private val activity: VipDetailsWithNoPayedActivity
) : Function1<DictionaryActivityDataBean, Unit> {

    override fun invoke(p1: DictionaryActivityDataBean) {
        onBannerDataLoaded(p1)
    }

    fun onBannerDataLoaded(it: DictionaryActivityDataBean) {
        // A null bean or a null list compares unequal to true, so the banner is hidden in those
        // cases too.
        if (it?.banner_vippay?.isNotEmpty() == true) {
            activity.mViewBind.banner.setShown(true)
            activity.updateBanner(it.banner_vippay)
        } else {
            activity.mViewBind.banner.setShown(false)
        }
    }
}
