/*
 * Logs into the interaction IM service with a token from imTokenProvider and joins that token's
 * group after the first successful login. Only after the join succeeds does it register group and
 * message listeners, which forward member changes and parsed group messages to Callbacks.
 * isStartIM makes sure the join is tried once. release clears the flag so a later login can join
 * again. The required order is login, then join, then attachListeners.
 */
package com.fenvavex.jiemeng.moudle.live.controller

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.aliyun.im.interaction.ImGroupInfoStatus
import com.aliyun.im.interaction.ImGroupListener
import com.aliyun.im.interaction.ImGroupMemberChangeInfo
import com.aliyun.im.interaction.ImGroupMuteStatus
import com.aliyun.im.interaction.ImMessage
import com.aliyun.im.interaction.ImMessageListener
import com.fenvavex.jiemeng.bean.LiveImTokenBean
import com.fenvavex.jiemeng.utils.InteractionMsgManager
import timber.log.Timber

/**
 * 直播 IM 控制器
 * 负责：登录 → 监听 → 群操作（加入/成员变化回调/群消息回调）
 */
class LiveImController(
    private val activity: AppCompatActivity,
    private val imTokenProvider: () -> LiveImTokenBean?,
    private val callbacks: Callbacks
) {

    /**
     * Receives the join outcome and group events. onSelfJoined is called before the listeners are
     * registered.
     */
    interface Callbacks {
        /** 登录并加入群成功；authToken 为登录所用的令牌 */
        fun onSelfJoined(authToken: LiveImTokenBean)

        /** 加入群失败 */
        fun onJoinFailed()

        /** 群成员变化（成员加入/离开等） */
        fun onMemberChange(info: ImGroupMemberChangeInfo?)

        /**
         * 群消息（已解析为 ParsedMsg）
         */
        fun onGroupEnvelope(parsed: InteractionMsgManager.ParsedMsg)
    }

    /* 是否已开始加入群 */
    @Volatile
    private var isStartIM: Boolean = false

    /* 注册群监听与消息监听 */
    private fun attachListeners() {

        // Only member changes are forwarded. Info and mute changes are ignored, and onExit is only
        // logged.
        InteractionMsgManager.getInstance().addGroupListener(object : ImGroupListener {
            override fun onInfoChange(groupId: String?, status: ImGroupInfoStatus?) {}
            override fun onMuteChange(groupId: String?, status: ImGroupMuteStatus?) {}
            override fun onMemberChange(info: ImGroupMemberChangeInfo?) {
                Timber.e("onMemberChange：$info")
                // 成员变化（加入/离开）
                callbacks.onMemberChange(info)
            }

            override fun onExit(groupId: String?, reason: Int) {
                Timber.e("onExit：groupId=$groupId reason=$reason")
            }
        })

        InteractionMsgManager.getInstance().addMessageListener(object : ImMessageListener {
            override fun onDeleteGroupMessage(groupId: String?, messageId: String?) {}
            override fun onRecvC2cMessage(message: ImMessage?) {}

            @SuppressLint("NotifyDataSetChanged")
            override fun onRecvGroupMessage(message: ImMessage?, groupId: String?) {
                Timber.e("onRecvGroupMessage：$message")
                try {
                    // Messages whose data cannot be parsed are dropped without notice. Exceptions
                    // from parsing or from the callback are caught here, so a bad message does not
                    // escape the listener.
                    val parsed = InteractionMsgManager.getInstance()
                        .parseEnvelope(message?.data)
                    // 解析失败直接 return
                    parsed ?: return
                    // 把已解析的消息回调出去
                    callbacks.onGroupEnvelope(parsed)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


    // 登录
    fun login() {
        try {
            val dto = imTokenProvider()
            // With no token, login is skipped and no callback fires.
            dto?: return

            InteractionMsgManager.getInstance().login(
                dto.user_id,
                dto.nonce,
                dto.timestamp,
                dto.role ?: "",
                dto.token,
                dto.nick_name
            ) { status ->
                if (status && !isStartIM) {
                    // The flag is set before joining, so a repeated successful login callback does
                    // not join twice. A failed join leaves it set, so no retry happens until
                    // release.
                    isStartIM = true
                    InteractionMsgManager.getInstance().joinGroup(dto.group_id, {
                        if (it) {
                            callbacks.onSelfJoined(dto)
                            attachListeners()
                        } else {
                            callbacks.onJoinFailed()
                        }
                    })

                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun release() {
        // Clearing the flag lets the next login join the group again.
        isStartIM=false
        InteractionMsgManager.getInstance().release()
    }
}
