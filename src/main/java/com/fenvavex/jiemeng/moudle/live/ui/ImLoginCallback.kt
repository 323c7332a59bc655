/*
 * Passed to InteractionMsgManager.init, and when invoked it starts the activity's IM login.
 */
package com.fenvavex.jiemeng.moudle.live.ui

/**
 * IM 初始化完成后的回调
 */
class ImLoginCallback(private val activity: OneToOneActivity) : Function0<Unit> {
    override fun invoke() {
        OneToOneActivity.iMLoginFromActivity(activity)
    }
}
