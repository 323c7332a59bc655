/*
 * Implements LiveImController.Callbacks for the one-to-one room by turning IM events into activity
 * actions. Member changes, message type 40001 and joining the group all refresh the room state,
 * and a failed join shows a toast. Group envelopes are dispatched by msgType. The branches that
 * need the appointment do nothing until the activity holds one.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import app.ext.showToast
import com.aliyun.im.interaction.ImGroupMemberChangeInfo
import com.google.gson.Gson
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.jiemeng.bean.LiveImTokenBean
import com.fenvavex.jiemeng.bean.LivePushCourseBean
import com.fenvavex.jiemeng.moudle.live.controller.LiveImController
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.InteractionMsgManager

/**
 * 处理 LiveImController 暴露的事件
 */
class ImCallbackHandler(private val activity: OneToOneActivity) : LiveImController.Callbacks {

    override fun onMemberChange(info: ImGroupMemberChangeInfo?) {
        OneToOneActivity.refreshRoomState(activity)
    }

    override fun onGroupEnvelope(parsed: InteractionMsgManager.ParsedMsg) {
        val innerJsonString = parsed.innerJsonString
        when (parsed.msgType) {
            // Type 10000: only a student, not the teacher, acts on it. The inner JSON is parsed as
            // a LivePushCourseBean and that pushed course is loaded, with a missing course_id or
            // term_id sent as 0.
            10000 -> {
                //预约信息
                val appointInfo: Appoint? = OneToOneActivity.getAppoint(activity)
                if (appointInfo != null) {
                    val livePushCourseBean = Gson().fromJson(innerJsonString, LivePushCourseBean::class.java)
                    if (!appointInfo.is_teacher) {
                        val liveViewModel: LiveViewModel = activity.getViewModel()
                        liveViewModel.loadPushCourse(appointInfo.teacher_id, livePushCourseBean.course_id ?: 0, appointInfo.appoint_id, livePushCourseBean.term_id ?: 0)
                    }
                }
            }
            40001 -> OneToOneActivity.refreshRoomState(activity)
            // Type 40002 makes only a student leave the room, so the teacher stays.
            40002 -> {
                //预约信息
                val appoint: Appoint? = OneToOneActivity.getAppoint(activity)
                if (appoint != null && !appoint.is_teacher) {
                    OneToOneActivity.leaveRoom(activity)
                }
            }
            else -> {
            }
        }
    }

    override fun onSelfJoined(authToken: LiveImTokenBean) {
        // 自己加入直播间后刷新
        OneToOneActivity.refreshRoomState(activity)
    }

    override fun onJoinFailed() {
        showToast(activity, "加入直播间IM失败，请退出重新进入")
    }
}
