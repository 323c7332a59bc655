/*
 * Shows or hides the activity's banner from banner_vippay, binding the entries only when some
 * exist.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryActivityDataBean
import lib.ext.view.setVisible

internal class BannerShownCallback(
    private val activity: VipDetailsWithPayedActivity
) {
    fun showBanner(it: DictionaryActivityDataBean) {
        val banner_vippay = it.banner_vippay
        // A null list and an empty list both hide the banner instead of binding nothing.
        if (banner_vippay != null && banner_vippay.isNotEmpty()) {
            activity.mViewBind.banner
                .setVisible(true)
            activity.bindActivityBanner(banner_vippay)
        } else {
            activity.mViewBind.banner
                .setVisible(false)
        }
    }
}
