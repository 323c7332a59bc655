/*
 * Callback that decides, from a private-domain popup config, whether the pay activity shows a
 * final guide popup centred on its root view. Without a usable link it only hides loading; with
 * one, both popup buttons open the main screen and finish the activity.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.view.Gravity
import app.ext.hideLoadingExt
import com.fenvavex.jiemeng.moudle.dictionary.bean.PrivateDomainPopupConfig
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.fenvavex.jiemeng.widget.pop.guide.GuideLastPopupWindow

class GuideLastPopupHandler(private val activity: LurebuyWithSeniorPayActivity) :
    (PrivateDomainPopupConfig?) -> Unit {
    override fun invoke(p1: PrivateDomainPopupConfig?) {
        showGuideLastPopup(p1)
    }

    private fun showGuideLastPopup(config: PrivateDomainPopupConfig?) {
        // A null config and a null or empty link_url both land here, so no popup is shown.
        if (config?.link_url.isNullOrEmpty()) {
            activity.hideLoadingExt()
        } else {
            GuideLastPopupWindow(
                activity, config?.pic_url, config?.pic_dimensions, config?.source_id,
                config?.scene, jumpAciton = {
                    MyToolUtils.goToMainActivity(activity)
                    config?.apply {
                        // Only the jump button also passes the config to
                        // PrivateDomainFloatHelper.jump, tagged "guide_last", between opening main
                        // and finishing.
                        PrivateDomainFloatHelper.jump(activity, this, "guide_last")
                    }
                    activity.finish()
                },
                closeAction = {
                    MyToolUtils.goToMainActivity(activity)
                    activity.finish()
                }
            ).showAtLocation(activity.binding.root, Gravity.CENTER, 0, 0);
        }
    }
}
