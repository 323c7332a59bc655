/*
 * On receiving a LiveImTokenBean, stores it on the activity, then starts InteractionMsgManager
 * with the token's app_id and app_sign.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.bean.LiveImTokenBean
import com.fenvavex.jiemeng.utils.InteractionMsgManager

class MiniClassImTokenObserver(
    private val activity: MiniClassActivity
) : (LiveImTokenBean) -> Unit {
    override fun invoke(token: LiveImTokenBean) {
        initImWithToken(token)
    }

    private fun initImWithToken(token: LiveImTokenBean) {
        activity.saveImToken(token)
        InteractionMsgManager.getInstance().init(
            activity,
            token.app_id,
            token.app_sign
        ) {
            // Called from init's completion callback, by which point saveImToken has already run.
            activity.onInteractionReady()
        }
    }
}
