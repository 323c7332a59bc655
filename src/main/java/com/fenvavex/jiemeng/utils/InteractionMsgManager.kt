package com.fenvavex.jiemeng.utils

import android.content.Context
import com.aliyun.im.interaction.ImEngine
import com.aliyun.im.interaction.ImGroupListener
import com.aliyun.im.interaction.ImGroupMemberChangeInfo
import com.aliyun.im.interaction.ImMessageListener
import com.fenvavex.jiemeng.bean.ImUserInfo
import com.fenvavex.jiemeng.bean.LMBean
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The live rooms' IM: signs in, joins the room's group, hands on its listeners and parses the group
 * messages' envelope ({"msg_type", "sender", "data"}). Keeps the current co-host message.
 */
class InteractionMsgManager private constructor() {

    /** A parsed group message: its type, who sent it and its data (as JSON and as text). */
    class ParsedMsg(val msgType: Int, val sender: Sender, val innerJson: JsonObject?, val innerJsonString: String?)

    class Sender(val sender_id: String? = null, val sender_name: String? = null, val is_assistant: Boolean = false, val badge_img: String? = null)

    class GroupUsers(val userList: List<ImUserInfo>)

    /** The co-host message last received (null: nobody linked). */
    var lmBean: LMBean? = null

    private var groupId: String? = null

    fun init(context: Context, appId: String, appSign: String, onReady: () -> Unit) {
        if (ImEngine.getInstance().init(appId, appSign)) onReady()
    }

    /** Signs in with the room's token; the nick name travels in the user extension. */
    fun login(userId: String, nonce: String, timestamp: Long, role: String, token: String, nickName: String?, callback: (Boolean) -> Unit) {
        val extension = JsonObject().apply { addProperty("nick_name", nickName); addProperty("role", role) }
        callback(ImEngine.getInstance().login(userId, token, extension.toString()))
    }

    fun joinGroup(groupId: String, callback: (Boolean) -> Unit) {
        val joined = ImEngine.getInstance().joinGroup(groupId)
        if (joined) this.groupId = groupId
        callback(joined)
    }

    fun addGroupListener(listener: ImGroupListener) = ImEngine.getInstance().addGroupListener(listener)

    fun addMessageListener(listener: ImMessageListener) = ImEngine.getInstance().addMessageListener(listener)

    fun getListGroupUser(callback: (GroupUsers?) -> Unit) {
        val id = groupId ?: return callback(null)
        callback(GroupUsers(ImEngine.getInstance().listGroupUser(id).map { ImUserInfo(it.userId, it.userExtension) }))
    }

    fun extractJoinUsers(info: ImGroupMemberChangeInfo?): List<ImUserInfo> =
        info?.joinUsers.orEmpty().map { ImUserInfo(it.userId, it.userExtension) }

    fun parseNickFromUserExtension(extension: String?): String? = runCatching {
        val json = JsonParser.parseString(extension).asJsonObject
        json.get("nick_name")?.takeUnless { it.isJsonNull }?.asString
    }.getOrNull()

    /** Parses a group message's data; null when it is no envelope. */
    fun parseEnvelope(data: String?): ParsedMsg? {
        if (data.isNullOrEmpty()) return null
        val json = runCatching { JsonParser.parseString(data).asJsonObject }.getOrNull() ?: return null
        val type = json.get("msg_type")?.takeUnless { it.isJsonNull }?.asInt ?: return null
        val s = json.getAsJsonObject("sender")
        fun field(name: String) = s?.get(name)?.takeUnless { it.isJsonNull }?.asString
        val sender = Sender(field("sender_id"), field("sender_name"), field("is_assistant").let { it == "1" || it == "true" }, field("badge_img"))
        val inner = json.get("data")
        val innerString = when {
            inner == null || inner.isJsonNull -> null
            inner.isJsonPrimitive -> inner.asString
            else -> inner.toString()
        }
        val innerJson = runCatching { JsonParser.parseString(innerString).asJsonObject }.getOrNull()
        return ParsedMsg(type, sender, innerJson, innerString)
    }

    fun release() {
        groupId = null
        lmBean = null
        ImEngine.getInstance().logout()
    }

    companion object {
        @JvmField
        val instance = InteractionMsgManager()

        @JvmStatic
        fun getInstance(): InteractionMsgManager = instance
    }
}
