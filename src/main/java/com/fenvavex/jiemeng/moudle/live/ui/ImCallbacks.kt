/*
 * Handles live-room IM events: group messages picked by numeric msgType, success or failure of
 * joining the group, and member joins. Shared room state is read and written through
 * MiniClassActivity's accessors (appointment, timer, user list, co-host set, visibility map) and
 * its view binding, and co-host payloads are stored in InteractionMsgManager.instance.lmBean. Most
 * branches need a loaded appointment and act only for students (is_teacher false) or only for the
 * teacher. Chat, system and join events become LiveMessageModel rows passed to appendMessage.
 * Payloads are parsed with Gson from the envelope's inner JSON string.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import com.aliyun.im.interaction.ImGroupMemberChangeInfo
import app.ext.showToast
import app.image.ImageLoader
import com.google.gson.Gson
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.LMBean
import com.fenvavex.jiemeng.bean.LiveImTokenBean
import com.fenvavex.jiemeng.bean.LivePushCourseBean
import com.fenvavex.jiemeng.bean.MarketingWidget
import com.fenvavex.jiemeng.bean.ReceiveDataEntrance
import com.fenvavex.jiemeng.bean.RedPacketConfig
import com.fenvavex.jiemeng.bean.SignupButtonConfig
import com.fenvavex.jiemeng.bean.WxShopCartToggle
import com.fenvavex.jiemeng.bean.WxShopProduct
import com.fenvavex.jiemeng.moudle.live.controller.LiveImController
import com.fenvavex.jiemeng.utils.InteractionMsgManager
import com.fenvavex.jiemeng.utils.tool.LiveMessageIntrinsicModel
import com.fenvavex.jiemeng.utils.tool.LiveMessageModel
import com.fenvavex.mymvvm.utils.CacheUtil

/**
 * 直播间IM的业务回调实现。
 * 展示/刷新通过 [MiniClassActivity] 的方法触发。
 */
class ImCallbacks(private val activity: MiniClassActivity) : LiveImController.Callbacks {

    /**
     * Picks a branch by msgType; a type with no branch does nothing. An early return inside a
     * branch leaves the whole method, which is harmless because each branch is the last step.
     */
    override fun onGroupEnvelope(parsed: InteractionMsgManager.ParsedMsg) {
        val msgJson = parsed.innerJsonString
        val msgType = parsed.msgType
        when (msgType) {
            10000 -> { //推送课程
                // Without an appointment there is no role to check, so the message is dropped.
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                val bean = Gson().fromJson(msgJson, LivePushCourseBean::class.java)
                if (!mAppoint.is_teacher) {
                    // Only students fetch the pushed course; a missing course_id or term_id is
                    // sent as 0.
                    activity.getViewModel().pushCourse(
                        mAppoint.teacher_id,
                        bean.course_id ?: 0,
                        mAppoint.appoint_id,
                        bean.term_id ?: 0
                    )
                }
            }
            10001 -> { //下课
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    // Ending or starting class changes only the student's flag; the teacher's side
                    // is left as is.
                    MiniClassActivity.setClassStarted(activity, false)
                }
            }
            10002 -> { //上课
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    MiniClassActivity.setClassStarted(activity, true)
                }
            }
            10003 -> { //禁言
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    // Muting sets the IM flag and swaps the tip text together, so the input state
                    // and the hint shown to the user stay in step.
                    MiniClassActivity.setImEnabled(activity, false)
                    activity.getViewBind().tvImTip.text = (activity.getString(R.string.no_im_text))
                }
            }

            10004 -> { //解禁
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    MiniClassActivity.setImEnabled(activity, true)
                    activity.getViewBind().tvImTip.text = (activity.getString(R.string.can_im_text))
                }
            }
            //聊天消息
            40000 -> {
                // A chat row copies the sender's id, name, assistant flag and badge, then takes
                // the text from the payload's "body" field.
                val model = LiveMessageModel()
                model.userid = parsed.sender.sender_id
                model.name = parsed.sender.sender_name
                model.assistant = parsed.sender.is_assistant
                model.badgeImg = parsed.sender.badge_img
                // takeUnless skips a JSON null, because Gson's asString throws on JsonNull; a
                // missing or null body leaves message null.
                model.message = parsed.innerJson?.get("body")?.takeUnless { it.isJsonNull }?.asString
                model.type = LiveMessageIntrinsicModel.TYPE_MESSAGE
                MiniClassActivity.appendMessage(activity, model)
            }
            //开始直播
            40001 -> {
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    // The timer is reset before the check so a running count does not carry over.
                    // start_time is taken as seconds and multiplied by 1000, so 1500 becomes
                    // 1500000 ms; a missing value gives 0.
                    MiniClassActivity.resetLiveTimer(activity)
                    MiniClassActivity.getLiveTimer(activity).checkTime((MiniClassActivity.getAppoint(activity)?.start_time ?: 0L) * 1000)
                }
            }
            //直播结束
            40002 -> {
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    // The student reloads the live status from the server by appointment id
                    // instead of acting on the message body.
                    activity.getViewModel()
                        .loadLiveStatus(MiniClassActivity.getAppointId(activity))
                }
            }
            //连麦请求
            40003 -> {
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (mAppoint.is_teacher) {
                    // The teacher handles the request under the sender's id; a null id becomes an
                    // empty string.
                    MiniClassActivity.handleConnectRequest(activity, parsed.sender.sender_id.orEmpty())
                }
            }
            40004 -> {
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    val bean = Gson().fromJson(msgJson, LMBean::class.java)
                    // Every student stores the payload, but only the user whose cached id equals
                    // connectUId connects. TextUtils.equals is also true when both ids are null.
                    InteractionMsgManager.instance.lmBean = bean
                    val storedUser = CacheUtil.getUser()
                    val storedUserId = storedUser?.user_id
                    if (TextUtils.equals(storedUserId, bean.connectUId)) {
                        activity.getViewModel().connectToUser(
                            MiniClassActivity.getAppoint(activity)?.to_uid ?: "",
                            MiniClassActivity.getAppointId(activity)
                        )
                    }
                }
            }
            40005 -> {
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (mAppoint.is_teacher) {
                    // The teacher drops the pending request from this sender.
                    MiniClassActivity.handleConnectCancel(activity, parsed.sender.sender_id.orEmpty())
                }
            }
            //连麦取消
            40006 -> {
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (mAppoint.is_teacher) {
                    // The teacher stops the link, clears the connecting flag, clears the stored
                    // payload, closes the popup and then refreshes the IM status, so the status
                    // redraw sees the cleared state.
                    MiniClassActivity.stopConnect(activity)
                    MiniClassActivity.setConnecting(activity, false)
                    InteractionMsgManager.instance.lmBean = null
                    MiniClassActivity.getConnectPopup(activity)?.dismiss()
                    MiniClassActivity.refreshImStatus(activity)
                }
            }
            40007 -> {
                // This branch has no early return. A missing appointment falls to the else branch
                // and is treated like a student.
                val mAppoint = MiniClassActivity.getAppoint(activity)
                if (mAppoint != null && mAppoint.is_teacher) {
                    MiniClassActivity.setConnecting(activity, true)
                    val bean = Gson().fromJson(msgJson, LMBean::class.java)
                    InteractionMsgManager.instance.lmBean = bean
                    // Every listed user whose userId equals connectUId gets userExtension "3".
                    // That user is then removed from the co-host set before the layout is rebuilt.
                    MiniClassActivity.getImUserList(activity).forEach {
                        if (it.userId == bean.connectUId) {
                            it.userExtension = "3"
                        }
                    }
                    MiniClassActivity.getCoHostSet(activity).remove(bean.connectUId)
                    MiniClassActivity.getConnectPopup(activity)?.dismiss()
                    // The teacher's co-host hook runs first, then the layout and the views are
                    // redrawn.
                    MiniClassActivity.onCoHostRemoved(activity)
                    activity.updateCoHostLayout()
                    activity.refreshViews()
                } else {
                    // Non-teachers only store the payload and mark themselves as connecting.
                    val bean = Gson().fromJson(msgJson, LMBean::class.java)
                    InteractionMsgManager.instance.lmBean = bean
                    MiniClassActivity.setConnecting(activity, true)
                }
            }
            //连麦结束
            40008 -> {
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    val bean = Gson().fromJson(msgJson, LMBean::class.java)
                    // Every student stores the payload, but only the matched user sees the toast
                    // and has the connected user cleared.
                    InteractionMsgManager.instance.lmBean = bean
                    val storedUser = CacheUtil.getUser()
                    val storedUserId = storedUser?.user_id
                    if (TextUtils.equals(storedUserId, bean.connectUId)) {
                        showToast(activity, "连线结束")
                        MiniClassActivity.clearConnectUser(activity)
                    }
                }
            }
            //营销界面展示
            40011 -> {
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    val jsonElement = parsed.innerJson
                    // A null or empty JSON object means the widget is withdrawn: the stored widget
                    // is cleared, the event image and countdown are hidden, and the event layout
                    // is refreshed.
                    if (jsonElement == null || jsonElement.size() == 0) {
                        MiniClassActivity.setMarketingWidget(activity, null)
                        activity.getViewBind().ivEvent.visibility = View.GONE
                        activity.getViewBind().llCountdown.visibility = View.GONE
                        activity.refreshEventLayout()
                    } else {
                        // A non-empty payload is parsed in full and handed to showMarketingWidget.
                        val widget = Gson().fromJson(msgJson, MarketingWidget::class.java)
                        MiniClassActivity.showMarketingWidget(activity, widget)
                    }
                }
            }
            //收单入口
            40012 -> {
                // No appointment or role check is made here, so this also runs for the teacher. A
                // parse failure gives null through runCatching.
                val entrance = runCatching {
                    Gson().fromJson(msgJson, ReceiveDataEntrance::class.java)
                }.getOrNull()
                // The entrance counts as enabled only when its id is above 0. For example, id 5
                // shows the button, while id 0, a missing id or a failed parse hides it and stores
                // null.
                val enabled = (entrance?.id ?: 0) > 0
                // copy keeps every other appointment field. With no appointment, null is passed to
                // updateAppoint.
                MiniClassActivity.updateAppoint(activity, MiniClassActivity.getAppoint(activity)?.copy(
                    receive_data_entrance = if (enabled) entrance else null
                ))
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.getViewBind().ivTake.visibility = if (enabled) View.VISIBLE else View.GONE
                    // In landscape, the entry for this view is written into the visibility map
                    // only when the map already holds entries, and the layout refresh then runs
                    // either way.
                    if (MiniClassActivity.getVisibilityMap(activity).isNotEmpty()) {
                        MiniClassActivity.getVisibilityMap(activity)[R.id.iv_take] = if (enabled) View.VISIBLE else View.GONE
                    }
                    MiniClassActivity.refreshLayoutVisibility(activity)
                } else {
                    // In portrait, only the view's visibility is set.
                    activity.getViewBind().ivTake.visibility = if (enabled) View.VISIBLE else View.GONE
                }
            }
            //红包
            40013 -> {
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    val redPacketConfig =
                        Gson().fromJson(msgJson, RedPacketConfig::class.java)
                    if (redPacketConfig != null) {
                        MiniClassActivity.getRedPacketView(activity).setConfig(redPacketConfig)
                    }
                }
            }
            //报名入口
            40014 -> {
                val signupConfig = runCatching {
                    Gson().fromJson(msgJson, SignupButtonConfig::class.java)
                }.getOrNull()
                // Same rule as the receive entrance: id above 0 enables the button and stores the
                // config, otherwise null is stored.
                val enabled = (signupConfig?.id ?: 0) > 0
                val mAppoint = MiniClassActivity.getAppoint(activity)
                MiniClassActivity.updateAppoint(activity, mAppoint?.copy(signup_button_config = if (enabled) signupConfig else null))
                // The image loads only when enabled and button_img is non-empty. Enabled already
                // means signupConfig parsed to a non-null value, since its id had to be above 0.
                if (enabled && !signupConfig?.button_img.isNullOrEmpty()) {
                    ImageLoader.load(activity, signupConfig!!.button_img, activity.getViewBind().ivSignup)
                }
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.getViewBind().ivSignup.visibility = if (enabled) View.VISIBLE else View.GONE
                    if (MiniClassActivity.getVisibilityMap(activity).isNotEmpty()) {
                        MiniClassActivity.getVisibilityMap(activity)[R.id.iv_signup] = if (enabled) View.VISIBLE else View.GONE
                    }
                    MiniClassActivity.refreshLayoutVisibility(activity)
                } else {
                    activity.getViewBind().ivSignup.visibility = if (enabled) View.VISIBLE else View.GONE
                }
            }

            //系统消息
            40015 -> {
                // A system row is built like a chat row but typed TYPE_SYSTEM, so the list can
                // style it apart.
                val model = LiveMessageModel()
                model.userid = parsed.sender.sender_id
                model.name = parsed.sender.sender_name
                model.assistant = parsed.sender.is_assistant
                model.badgeImg = parsed.sender.badge_img
                model.message = parsed.innerJson?.get("body")?.takeUnless { it.isJsonNull }?.asString
                model.type = LiveMessageIntrinsicModel.TYPE_SYSTEM
                MiniClassActivity.appendMessage(activity, model)
            }

            //课程商品购物车状态
            60010 -> {
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    val toggle = runCatching {
                        Gson().fromJson(msgJson, WxShopCartToggle::class.java)
                    }.getOrNull()
                    // The cart is on only when enabled equals exactly 1; 0, any other number, a
                    // missing field or a failed parse all turn it off.
                    val enabled = (toggle?.enabled ?: 0) == 1
                    MiniClassActivity.setShopCartEnabled(activity, enabled)
                }
            }

            //课程商品列表更新
            60011 -> {
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    // The product list reloads only in a popup that is open; a closed or absent
                    // popup ignores the update.
                    val window = MiniClassActivity.getProductPopup(activity)
                    if (window != null && window.isShowing) {
                        window.refresh()
                    }
                }
            }

            //课程商品引用展示
            60012 -> {
                val mAppoint = MiniClassActivity.getAppoint(activity) ?: return
                if (!mAppoint.is_teacher) {
                    // A product that fails to parse gives null and nothing is shown.
                    val product = runCatching {
                        Gson().fromJson(msgJson, WxShopProduct::class.java)
                    }.getOrNull()
                    if (product != null) {
                        MiniClassActivity.showShopProduct(activity, product)
                    }
                }
            }
        }
    }

    /**
     * Runs once the user's own join succeeds. It first appends a welcome row from the
     * appointment's theme_message, if non-empty, and then appends an entry row for the user's own
     * nickname.
     */
    override fun onSelfJoined(authToken: LiveImTokenBean) {
        val mAppoint = MiniClassActivity.getAppoint(activity)
        mAppoint?.theme_message?.let { theme ->
            if (theme.isNotEmpty()) {
                val model = LiveMessageModel()
                model.type = LiveMessageIntrinsicModel.TYPE_WELCOME
                model.name = ""
                model.message = theme
                MiniClassActivity.appendMessage(activity, model)
            }
        }
        val nickName = authToken.nick_name
        // A blank or null nickname appends no entry row.
        if (!nickName.isNullOrBlank()) {
            val model = LiveMessageModel()
            model.type = LiveMessageIntrinsicModel.TYPE_COMING
            model.userid = authToken.user_id
            model.name = nickName
            model.message = "进入了直播间"
            MiniClassActivity.appendMessage(activity, model)
        }
    }

    override fun onJoinFailed() {
        // Only a toast is shown; the user has to leave and enter again to retry.
        showToast(activity, "加入直播间IM失败，请退出重新进入")
    }

    /**
     * Adds an entry row for each joined member other than the current user, whose own row comes
     * from onSelfJoined. When the token has no user_id, no member is skipped. Nicknames are parsed
     * from userExtension and blank ones add no row. The IM status is refreshed afterwards even
     * when no one joined.
     */
    override fun onMemberChange(info: ImGroupMemberChangeInfo?) {
        val selfId = MiniClassActivity.getImToken(activity)?.user_id
        val joinList = InteractionMsgManager.instance.extractJoinUsers(info)
        joinList.forEach { memberUser ->
            if (memberUser.userId != selfId) {
                val nickName = InteractionMsgManager.instance
                    .parseNickFromUserExtension(memberUser.userExtension)
                if (!nickName.isNullOrBlank()) {
                    val model = LiveMessageModel()
                    model.type = LiveMessageIntrinsicModel.TYPE_COMING
                    model.userid = memberUser.userId
                    model.name = nickName
                    model.message = "进入了直播间"
                    MiniClassActivity.appendMessage(activity, model)
                }
            }
        }
        MiniClassActivity.refreshImStatus(activity)
    }
}
