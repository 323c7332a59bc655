/*
 * Shows the retention popup built from a PrivateDomainPopupConfig when it carries a jump link,
 * otherwise just dismisses loading; either popup callback opens the main activity and finishes
 * this one.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.view.Gravity
import com.fenvavex.jiemeng.moudle.dictionary.bean.PrivateDomainPopupConfig
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.fenvavex.jiemeng.widget.pop.guide.GuideLastPopupWindow

// 最后挽留弹窗显示:有跳转链接时才弹出
 class LastPopupHandler(private val activity: LurebuyWithPay1Activity) : (PrivateDomainPopupConfig?) -> Unit {
    override fun invoke(config: PrivateDomainPopupConfig?) {
        // True for a null config as well, since the safe call yields null.
        if (config?.link_url.isNullOrEmpty()) {
            activity.dismissLoading()
        } else {
            val popCommon = GuideLastPopupWindow(
                    activity, config?.pic_url,
                    config?.pic_dimensions, config?.source_id, config?.scene,
                    {
                        // The first callback opens the main activity, then performs the
                        // private-domain jump tagged "guide_last", then finishes this activity.
                        MyToolUtils.goToMainActivity(activity)
                        // Needed because config is still a nullable type here; the link check
                        // above does not prove it non-null.
                        if (config != null) {
                            PrivateDomainFloatHelper.jump(activity, config, "guide_last")
                        }
                        activity.finish()
                    },
                    {
                        // The second callback skips the jump and just exits to the main activity.
                        MyToolUtils.goToMainActivity(activity)
                        activity.finish()
                    })
            // Centred over the activity's root view.
            popCommon.showAtLocation(activity.binding.root, Gravity.CENTER, 0, 0)
        }
    }
}
