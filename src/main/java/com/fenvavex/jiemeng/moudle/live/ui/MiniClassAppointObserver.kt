/*
 * Handles each new Appoint pushed to MiniClassActivity. Status 1 means the host has left: an
 * active mic link is dropped with a toast, otherwise a leave toast shows, and playback stops
 * either way. Any other status resets the stream state.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.text.TextUtils
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.jiemeng.utils.InteractionMsgManager
import com.fenvavex.mymvvm.utils.CacheUtil
import app.ext.showToast

class MiniClassAppointObserver(
    private val activity: MiniClassActivity
) : (Appoint) -> Unit {
    override fun invoke(it: Appoint) {
        onAppointStatusChanged(it)
    }

    private fun onAppointStatusChanged(it: Appoint) {
        val binding = activity.viewBinding

        val appoint = activity.appoint
        // Teachers, and screens with no appoint yet, ignore every update.
        if (appoint != null && !appoint.is_teacher) {
            if (it.status == 1) {
                if (activity.isConnectingMic) {
                    activity.isConnecting = false
                    activity.showToast("主播离开了，连麦断开")
                    val lmBean = InteractionMsgManager.getInstance().lmBean
                    val userInfoBean = CacheUtil.getUser()
                    // Only the linked user clears the connected user; TextUtils.equals also
                    // matches when both ids are null.
                    if (TextUtils.equals(
                            userInfoBean?.user_id,
                            lmBean?.connectUId
                        )) {
                        activity.clearConnectUser()
                    }
                    InteractionMsgManager.getInstance().lmBean = null
                } else {
                    activity.showToast("老师暂时离开了直播间")
                }
                activity.streamPlayer.stopPlay()
            } else {
                activity.resetStreamState()
            }
        }
    }
}
