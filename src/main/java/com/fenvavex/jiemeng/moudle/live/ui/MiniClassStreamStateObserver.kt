/*
 * Calls the activity's onStreamReady when a viewer who is not the teacher and not on a mic link
 * receives an Appoint with status 1 and stream_state 1.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.bean.Appoint

class MiniClassStreamStateObserver(
    private val activity: MiniClassActivity
) : (Appoint) -> Unit {
    override fun invoke(it: Appoint) {
        onStreamStateChanged(it)
    }

    private fun onStreamStateChanged(it: Appoint) {
        val binding = activity.viewBinding

        if (activity.appoint != null
            && !activity.appoint!!.is_teacher
            && !activity.isConnectingMic
            && it.status == 1
            && it.stream_state == 1
        ) {
            activity.onStreamReady()
        }
    }
}
