/*
 * Stores the fetched IM token on the activity, then initializes the interaction message manager
 * with the token's app id and sign. ImLoginCallback performs the IM login once that initialization
 * calls back.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.bean.LiveImTokenBean
import com.fenvavex.jiemeng.utils.InteractionMsgManager

/**
 * 拿到 IM token 后初始化互动消息管理器
 */
class ImTokenInitializer(private val activity: OneToOneActivity) : Function1<LiveImTokenBean, Unit> {
    override fun invoke(token: LiveImTokenBean) {
        OneToOneActivity.setImToken(activity, token)
        InteractionMsgManager.getInstance().init(activity, token.app_id, token.app_sign,
                ImLoginCallback(activity))
    }
}
