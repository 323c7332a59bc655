/*
 * Fetches a popup configuration for a scene code from the remote service and shows it over an
 * activity, as a dialog for most scenes, a centered gift window for scene 16 or a bottom
 * teacher-remark window for scene 20. Each show method launches a coroutine on the main
 * dispatcher, calls getPrivateDomainPopup, requires the success response code and data, and checks
 * that the activity is still alive before building any view. When nothing is shown, the caller's
 * fallback lambda runs so its own flow can continue. showAfterLoginIfNeeded only posts a delayed
 * main-thread task that hands the current top activity to showIfNeeded.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import com.fenvavex.jiemeng.moudle.dictionary.bean.ActivityInfoBean
import com.fenvavex.jiemeng.widget.dialog.ActivityDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import com.blankj.utilcode.util.ActivityUtils

/**
 * 私域弹窗拉取展示工具类
 *
 * 场景值：
 * - scene=1 注册弹窗（登录后调用）
 * - scene=2 首页弹窗
 * - scene=3 商城退出弹窗
 * - scene=4 VIP购买页退出弹窗
 * - scene=5 付费内容返回弹窗
 * - scene=16 新客赠送VIP弹窗
 * - scene=20 老师备注弹窗
 */
object PrivateDomainPopupHelper {

    /** 注册弹窗 */
    const val SCENE_REGISTER = "1"
    /** 首页弹窗 */
    const val SCENE_MAIN_LAUNCH = "2"
    /** 商城退出弹窗 */
    const val SCENE_MALL_EXIT = "3"
    /** VIP购买页退出弹窗 */
    const val SCENE_VIP_EXIT = "4"
    /** 付费内容返回弹窗 */
    const val SCENE_PAID_CONTENT_BACK = "5"
    /** 新客赠送VIP弹窗 */
    const val SCENE_NEW_USER_GIFT_VIP = "16"
    /** 老师备注弹窗（底部弹出） */
    const val SCENE_TEACHER_REMARK = "20"

    /** 标记：是否从VIP购买页跳转而来 */
    @Volatile
    var isFromVipPurchase = false

    /** 标记：商城退出弹窗待弹出 */
    @Volatile
    var pendingMallExitPopup = false

    /** 标记：VIP购买页退出弹窗是否已展示 */
    @Volatile
    var hasShownVipExitPopup = false

    /**
     * Matched against the class simple name, so the package is ignored and a subclass with a
     * different simple name is not treated as a login page.
     */
    private val loginActivityNames = setOf(
        "LoginActivity",
        "LoginWithPhoneActivity",
        "LoginWithPhoneNewActivity",
        "LoginWithOneKeyActivity"
    )

    /**
     * 延迟 800ms 后，若栈顶 Activity 仍有效且不是登录页，再拉取并展示注册弹窗。
     */
    fun showAfterLoginIfNeeded(previousPage: Int = 0) {
        // The top activity is read when the task runs after 800 ms, not when this is called, so
        // the popup may land on whatever screen is on top by then.
        Handler(Looper.getMainLooper()).postDelayed({
            val top = ActivityUtils.getTopActivity()
            if (top == null) return@postDelayed
            if (top.isFinishing || top.isDestroyed) return@postDelayed

            // For example, if LoginWithPhoneActivity is still on top after the delay, the task
            // ends and no request is made.
            val isLoginTop = loginActivityNames.contains(top.javaClass.simpleName)
            if (isLoginTop) return@postDelayed

            // No onDismiss is passed, so nothing runs after the register popup closes or fails to
            // load.
            showIfNeeded(top, SCENE_REGISTER, previousPage)
        }, 800)
    }

    /**
     * 拉取并展示指定 scene 的弹窗（若接口有效）
     * @param activity 当前 Activity
     * @param scene 场景值
     * @param previousPage 上一页 code，传给弹窗
     * @param onDismiss 弹窗关闭或未展示时回调
     */
    /** The pay screen's exit: the popup's own jump buys nothing here, so closing it ends in [onCloseOnly]. */
    interface Callback {
        fun onDirectJoin()
        fun onCloseOnly()
    }

    /**
     * Every outcome, whether the dialog is dismissed or nothing is shown, reaches the caller as
     * onCloseOnly.
     */
    fun showIfNeeded(activity: Activity, scene: String, previousPage: Int, callback: Callback) =
        showIfNeeded(activity, scene, previousPage) { callback.onCloseOnly() }

    fun showIfNeeded(activity: Activity, scene: String, previousPage: Int = 0, onDismiss: (() -> Unit)? = null) {
        // The scope is not cancelled here, so the finishing/destroyed check after the network call
        // is what keeps the dialog off a dead activity.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = getApiService4().getPrivateDomainPopup(scene)
                // onDismiss runs on every early exit so that a caller waiting on it, such as the
                // Callback overload, still proceeds.
                if (response.responseCode != "E00000000" || response.responseData == null) {
                    onDismiss?.invoke()
                    return@launch
                }
                val d = response.responseData
                if (activity.isFinishing || activity.isDestroyed) {
                    onDismiss?.invoke()
                    return@launch
                }

                // Arguments are positional; link_url fills two slots, and jump_type 3 is passed as
                // "7" while any other value goes as its decimal string, e.g. 2 becomes "2".
                val bean = ActivityInfoBean(
                    "",
                    "",
                    "",
                    "",
                    d.link_url,
                    d.pic_url,
                    "",
                    "1",
                    d.content_type,
                    "",
                    if (d.jump_type == 3) "7" else d.jump_type.toString(),
                    d.link_url,
                    "-9",
                    d.pic_dimensions
                )

                val dialog = ActivityDialog(
                    activity,
                    bean,
                    previousPage,
                    d.source_id,
                    d.scene
                )
                // The listener is attached only when a callback exists, so onDismiss fires when
                // the shown dialog is dismissed.
                onDismiss?.let { cb -> dialog.setOnDismissListener { cb() } }
                dialog.show()
            } catch (e: Exception) {
                // Any exception, including a network failure, is treated like an empty response.
                onDismiss?.invoke()
            }
        }
    }

    /**
     * 拉取并展示新客赠送VIP弹窗（scene=16，居中弹出）
     */
    fun showGiftVipPopup(activity: Activity, onDismiss: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = getApiService4().getPrivateDomainPopup(SCENE_NEW_USER_GIFT_VIP)
                // A non-success code is folded into null data here, and the activity check runs
                // before the data check; both paths still end in onDismiss.
                val d = if (response.responseCode == "E00000000") response.responseData else null
                if (activity.isFinishing || activity.isDestroyed) {
                    onDismiss?.invoke()
                    return@launch
                }
                // A response without a picture URL is treated as nothing to show.
                if (d == null || android.text.TextUtils.isEmpty(d.pic_url)) {
                    onDismiss?.invoke()
                    return@launch
                }
                com.fenvavex.jiemeng.widget.pop.vip.GiftVipPopupWindow(
                    activity,
                    d.pic_url,
                    d.pic_dimensions,
                    d.source_id,
                    d.scene,
                    {
                        // The jump runs before onDismiss, so the caller's follow-up happens after
                        // navigation starts.
                        com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper.jump(activity, d, "gift_vip")
                        onDismiss?.invoke()
                    },
                    { onDismiss?.invoke() }
                ).showAtLocation(activity.window.decorView, android.view.Gravity.CENTER, 0, 0)
            } catch (e: Exception) {
                onDismiss?.invoke()
            }
        }
    }

    /**
     * 展示老师备注弹窗（scene=20，底部弹出）
     * 接口失败或无图片时降级到 onOldLogic
     */
    fun showTeacherRemarkPopup(
        activity: Activity,
        onAddClicked: (() -> Unit)? = null,
        onOldLogic: () -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = getApiService4().getPrivateDomainPopup(SCENE_TEACHER_REMARK)
                val d = if (response.responseCode == "E00000000") response.responseData else null
                // Unlike the other paths, a finished or destroyed activity returns without calling
                // onOldLogic, so the fallback is skipped entirely.
                if (activity.isFinishing || activity.isDestroyed) return@launch
                // A non-success code, missing data or an empty picture URL all run the older flow
                // instead.
                if (d == null || android.text.TextUtils.isEmpty(d.pic_url)) {
                    onOldLogic()
                    return@launch
                }
                com.fenvavex.jiemeng.widget.pop.remark.TeacherRemarkPopupWindow(
                    activity,
                    d.pic_url,
                    d.source_id,
                    d.scene,
                    {
                        // 点击弹窗 -> 跳转并回调 onAddClicked
                        PrivateDomainFloatHelper.jump(activity, d, "teacher_remark")
                        // onAddClicked is optional and runs only after the jump has been started.
                        onAddClicked?.invoke()
                    },
                    {
                        // 弹窗关闭 -> 回退到旧逻辑
                        onOldLogic()
                    }
                ).showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
            } catch (e: Exception) {
                // Network or parsing failures also run the older flow, so the caller is not left
                // waiting.
                onOldLogic()
            }
        }
    }

}
