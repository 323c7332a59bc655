/*
 * Shows the activity's banner and passes it the banner_vippay entries when the loaded data has
 * any; otherwise hides the banner.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.DictionaryActivityDataBean
import app.view.ext.setVisibleOrGone

/**
 * 横幅加载成功处理
 */
class BannerLoadedHandler(
    private val activity: VipDetailsWithNewActivity
) : (DictionaryActivityDataBean) -> Unit {
    override fun invoke(it: DictionaryActivityDataBean) {
        // A null list and an empty list are treated the same, so the banner is hidden rather than
        // shown with no items.
        if (!it.banner_vippay.isNullOrEmpty()) {
            activity.mViewBind.banner.setVisibleOrGone(true)
            activity.setBannerList(it.banner_vippay)
        } else {
            activity.mViewBind.banner.setVisibleOrGone(false)
        }
    }
}
