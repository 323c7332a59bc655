package com.fenvavex.jiemeng.utils

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenvavex.jiemeng.moudle.dictionary.bean.PopOrFloatingBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.PrivateDomainPopupConfig
import com.petterp.floatingx.listener.control.IFxScopeControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.demo.app.network.apiService4

/**
 * 私域浮球/弹窗：全局浮球（首页各 tab 共用一个）、页面内浮窗、练习页底部与退出弹窗、
 * 我的页与老师页浮球，以及它们共用的跳转。
 */
object PrivateDomainFloatHelper {

    /** 练习页底部弹窗 */
    const val SCENE_PRACTICE_BOTTOM = "8"
    /** 点评详情退出弹窗 */
    const val SCENE_PRACTICE_EXIT = "9"
    /** 全局浮球 */
    const val SCENE_GLOBAL = "6"
    /** 搜索页内嵌浮窗 */
    const val SCENE_IN_VIEW = "7"
    /** 我的页浮球 */
    const val SCENE_MINE = "10"
    /** 老师详情页浮球 */
    const val SCENE_TEACHER = "11"

    /** The global float's config, kept after the first request. */
    var globalConfig: PrivateDomainPopupConfig? = null
    /** Set by the float's close button: no global float again in this process. */
    var sessionClosed = false
    /** The shown global float; null when none is shown. */
    var scopeControl: IFxScopeControl? = null
    var boundActivity: Activity? = null
    var globalSourceId: Int? = null
    var globalScene: Int? = null
    /** True while a global float is being requested and built. */
    var building = false
    /** Configs fetched ahead by [prefetch], by scene. */
    val prefetchedConfig = HashMap<String, PrivateDomainPopupConfig>()

    /** Shows the global float on [fragment]'s activity, unless closed, shown or being built. */
    fun showGlobal(fragment: Fragment) {
        val activity = fragment.activity ?: return
        if (sessionClosed || building) return
        if (scopeControl != null) {
            if (boundActivity === activity) return
            hideGlobal()
        }
        building = true
        CoroutineScope(Dispatchers.Main).launch { showGlobalFloat(activity, SCENE_GLOBAL) }
    }

    fun hideGlobal() {
        scopeControl?.dismiss()
        scopeControl = null
        boundActivity = null
    }

    /** Fetches [scene]'s config ahead, for the popups shown later on [activity]. */
    fun prefetch(activity: Activity, scene: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val resp = apiService4.getPrivateDomainPopup(scene)
                val config = if (resp.responseCode == "E00000000") resp.responseData else null
                if (config != null) prefetchedConfig[scene] = config else prefetchedConfig.remove(scene)
            } catch (e: Exception) {
                // 预取失败时弹出时再请求
            }
        }
    }

    fun showBottomPopup(activity: Activity, anchor: View, onNoPopup: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch { showBottomPopup(SCENE_PRACTICE_BOTTOM, activity, onNoPopup, anchor) }
    }

    fun showExitPopup(activity: Activity, actRoot: View, onExit: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch { showExitPopup(SCENE_PRACTICE_EXIT, onExit, activity, actRoot) }
    }

    fun showInView(activity: Activity, group: View, iv: ImageView, ivClose: View) {
        CoroutineScope(Dispatchers.Main).launch { showInViewFloat(SCENE_IN_VIEW, activity, iv, group, ivClose) }
    }

    fun showMineFloat(activity: Activity, iv: ImageView) {
        CoroutineScope(Dispatchers.Main).launch { loadMineFloat(SCENE_MINE, activity, iv) }
    }

    fun showTeacherFloat(activity: Activity, iv: ImageView, teacherId: Int) {
        CoroutineScope(Dispatchers.Main).launch { loadTeacherFloat(SCENE_TEACHER, teacherId, activity, iv) }
    }

    /** Opens [config]'s link as its jump type says; jump type 3 is a mini program ("7"). */
    fun jump(activity: Activity, config: PrivateDomainPopupConfig, from: String = "") {
        val url = config.link_url ?: ""
        val type = if (config.jump_type == 3) "7" else config.jump_type.toString()
        ActivityJumpUtils.jump(activity, PopOrFloatingBean(type, url, url, from))
    }
}

internal fun globalJumpListener(config: PrivateDomainPopupConfig, activity: FragmentActivity): () -> Unit =
    { ShowGlobalFreeClickListener(config, activity).invoke(activity.window.decorView) }

internal fun globalCloseListener(): (View) -> Unit = ShowGlobalCloseClickListener
