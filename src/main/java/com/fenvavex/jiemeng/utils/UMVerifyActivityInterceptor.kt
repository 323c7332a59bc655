/*
 * Blocks leaving the phone-number login authorization pages while CacheUtil.isMustLogin() is true.
 * init registers one Application lifecycle callback. On each activity creation it checks the class
 * name against a fixed list; on a match it tracks the activity weakly and installs three layers of
 * interception: an OnBackPressedCallback or a wrapped Window.Callback, a touch listener plus
 * reflection-based disabling of any swipe-back container, and a decor-view key listener. Every
 * installed handler reads isMustLogin() when each event arrives rather than at install time, so
 * changing that flag later changes behaviour without reinstalling. Each layer catches and logs its
 * own failure, so one failing layer does not stop the others.
 */
package com.fenvavex.jiemeng.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.hjq.toast.ToastUtils
import com.fenvavex.mymvvm.utils.CacheUtil
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * 友盟网关校验Activity拦截工具类
 * 用于在必须登录时拦截授权页的返回事件
 */
object UMVerifyActivityInterceptor {

    /**
     * Matched as case-insensitive substrings of the activity class name, so a nested class such as
     * "...LoginAuthActivity$Inner" also matches.
     */
    private val UM_VERIFY_ACTIVITY_NAMES = arrayOf(
        "com.umeng.umverify.view.LoginAuthActivity",
        "com.mobile.auth.gatewayauth.LoginAuthActivity",
        "com.cmic.sso.sdk.activity.LoginAuthActivity",
        "cn.com.chinatelecom.account.api.CtLoginActivity",
        "com.unicom.xiaowo.login.ActivityLogin"
    )
    
    /**
     * Weak references keep tracking from holding a destroyed page alive; entries are added on
     * creation and pruned on destruction.
     */
    internal val umVerifyActivities = mutableListOf<WeakReference<Activity>>()
    private var isInitialized = false


    /**
     * 初始化拦截器
     * @param application Application实例
     */
    fun init(application: Application) {
        // Guard so repeated init calls do not register a second lifecycle callback, which would
        // install every interceptor twice on each page.
        if (isInitialized) {
            Timber.d("UMVerifyActivityInterceptor 已初始化")
            return
        }
        
        // 注册Activity生命周期回调
        registerActivityLifecycleCallbacks(application)
        isInitialized = true
        Timber.d("UMVerifyActivityInterceptor 初始化成功")
    }
    
    /**
     * 注册Activity生命周期回调
     */
    private fun registerActivityLifecycleCallbacks(application: Application) {
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Only matching pages are tracked and intercepted; other activities are left
                // untouched.
                if (isUMVerifyActivity(activity)) {
                    umVerifyActivities.add(WeakReference(activity))
                    interceptActivityBackEvents(activity)
                }
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // Also drops references the garbage collector has already cleared, not only the
                // one being destroyed.
                umVerifyActivities.removeAll { it.get() == null || it.get() === activity }
            }
        }
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    
    /**
     * 拦截Activity的返回事件
     */
    internal fun interceptActivityBackEvents(activity: Activity) {
        try {
            interceptOnBackPressed(activity)
            interceptSwipeBack(activity)
            interceptKeyEvent(activity)
            Timber.d("成功拦截友盟授权页的返回事件")
        } catch (e: Exception) {
            Timber.e(e,"拦截友盟授权页返回事件失败")
        }
    }

    
    /**
     * 拦截物理返回键
     */
    private fun interceptKeyEvent(activity: Activity) {
        try {
            // Consumes both the DOWN and UP of a back press so neither reaches default handling,
            // but shows the toast only on UP so one press gives one message.
            activity.window?.decorView?.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (CacheUtil.isMustLogin()) {
                        if (event.action == KeyEvent.ACTION_UP) {
                            ToastUtils.show("请先完成登录")
                            Timber.d("拦截了物理返回键")
                        }
                        return@setOnKeyListener true
                    }
                }
                // Returning false lets other keys, and back when login is not required, continue
                // normally.
                false
            }
        } catch (e: Exception) {
            Timber.e(e,"拦截物理返回键失败")
        }
    }
    
    /**
     * 拦截onBackPressed
     */
    private fun interceptOnBackPressed(activity: Activity) {
        try {
            if (activity is ComponentActivity) {
                // Passing the activity as LifecycleOwner ties the callback's registration to its
                // lifecycle, so it is removed on destroy.
                activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (CacheUtil.isMustLogin()) {
                            ToastUtils.show("请先完成登录")
                            Timber.d("拦截了友盟授权页的返回键(Callback)")
                        } else {
                            // 不拦截，执行默认返回行为
                            isEnabled = false
                            activity.onBackPressed()
                        }
                    }
                })
                Timber.d("使用OnBackPressedCallback拦截返回键")
            } else {
                Timber.d("Activity不是ComponentActivity，使用反射方式")
                interceptOnBackPressedByReflection(activity)
            }
        } catch (e: Exception) {
            // Any failure while registering the callback falls back to wrapping the window
            // callback instead.
            Timber.e(e, "拦截onBackPressed失败，尝试反射方式")
            interceptOnBackPressedByReflection(activity)
        }
    }
    
    /**
     * 使用反射拦截onBackPressed
     */
    private fun interceptOnBackPressedByReflection(activity: Activity) {
        try {
            val window = activity.window
            val originalCallback = window.callback
            
            // Kotlin delegation forwards every Window.Callback method to the original; only
            // dispatchKeyEvent is replaced.
            val backPressedCallback = object : Window.Callback by originalCallback {
                override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                    if (event.keyCode == KeyEvent.KEYCODE_BACK && CacheUtil.isMustLogin()) {
                        if (event.action == KeyEvent.ACTION_UP) {
                            ToastUtils.show("请先完成登录")
                        }
                        // Consumes both back DOWN and UP so neither gets through, with the toast
                        // only on UP.
                        return true
                    }
                    // All other key events go to the original callback unchanged.
                    return originalCallback.dispatchKeyEvent(event)
                }
            }
            window.callback = backPressedCallback
            
            Timber.d("使用Window.Callback反射方式拦截返回键")
        } catch (e: Exception) {
            Timber.e(e,"反射拦截onBackPressed失败")
        }
    }
    
    /**
     * 拦截侧滑返回
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun interceptSwipeBack(activity: Activity) {
        try {
            val window = activity.window
            // Returns without changes when the window or decor view is missing or is not a
            // ViewGroup.
            val decorView = window?.decorView as? ViewGroup ?: return
            
            // 查找并禁用SwipeBackLayout
            val swipeBackLayout = findSwipeBackLayout(decorView)
            if (swipeBackLayout != null) {
                Timber.d("找到SwipeBackLayout: ${swipeBackLayout.javaClass.name}")
                disableSwipeBackLayout(swipeBackLayout)
            }
            
            // 拦截触摸事件
            val originalTouchListener = getViewTouchListener(decorView)
            decorView.setOnTouchListener { v, event ->
                if (isSwipeGesture(event)) {
                    if (CacheUtil.isMustLogin()) {
                        Timber.d("拦截了侧滑返回手势")
                        ToastUtils.show("请先完成登录")
                        return@setOnTouchListener true
                    }
                }
                // Non-swipe events go to the earlier listener, or are reported as not consumed
                // when there was none.
                originalTouchListener?.onTouch(v, event) ?: false
            }
        } catch (e: Exception) {
            Timber.e(e,"拦截侧滑返回失败")
        }
    }
    
    /**
     * 查找SwipeBackLayout
     */
    private fun findSwipeBackLayout(viewGroup: ViewGroup): View? {
        try {
            // Depth-first pre-order search that returns the first descendant whose class name
            // contains "swipe" or "slide"; the root view itself is never checked.
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                val className = child.javaClass.name.lowercase()
                
                if (className.contains("swipe") || className.contains("slide")) {
                    return child
                }
                
                if (child is ViewGroup) {
                    val result = findSwipeBackLayout(child)
                    if (result != null) {
                        return result
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "查找SwipeBackLayout失败")
        }
        return null
    }
    
    /**
     * 禁用SwipeBackLayout
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun disableSwipeBackLayout(swipeBackLayout: View) {
        try {
            // declaredMethods covers only methods declared on the concrete class, not inherited
            // ones. Each method whose name contains "enable" or "swipe" and that takes a single
            // primitive boolean is called with false, so a method named setSwipeEnabled(boolean)
            // would match.
            val methods = swipeBackLayout.javaClass.declaredMethods
            for (method in methods) {
                if ((method.name.contains("enable", ignoreCase = true) || 
                     method.name.contains("swipe", ignoreCase = true))
                    && method.parameterTypes.size == 1 && 
                    method.parameterTypes[0] == Boolean::class.javaPrimitiveType) {
                    method.isAccessible = true
                    method.invoke(swipeBackLayout, false)
                    Timber.d("成功禁用侧滑: ${method.name}")
                }
            }
            
            swipeBackLayout.isEnabled = false
            swipeBackLayout.isClickable = false
            // Consumes every touch on the container, but only while login is required.
            swipeBackLayout.setOnTouchListener { _, _ ->
                if (CacheUtil.isMustLogin()) {
                    Timber.d("拦截了SwipeBackLayout的触摸事件")
                    return@setOnTouchListener true
                }
                false
            }
        } catch (e: Exception) {
            Timber.e(e, "禁用SwipeBackLayout失败")
        }
    }
    
    /**
     * 获取View的OnTouchListener
     */
    @SuppressLint("DiscouragedPrivateApi")
    private fun getViewTouchListener(view: View): View.OnTouchListener? {
        try {
            val viewClass = View::class.java
            // View exposes no getter for its touch listener, so the listener is read from the
            // private ListenerInfo holder. The result is null when the view has no listener info
            // yet or the fields cannot be read.
            val field = viewClass.getDeclaredField("mListenerInfo")
            field.isAccessible = true
            val listenerInfo = field.get(view)
            
            val listenerInfoClass = listenerInfo?.javaClass
            val touchListenerField = listenerInfoClass?.getDeclaredField("mOnTouchListener")
            touchListenerField?.isAccessible = true
            
            return touchListenerField?.get(listenerInfo) as? View.OnTouchListener
        } catch (e: Exception) {
            Timber.e(e, "获取OnTouchListener失败")
        }
        return null
    }
    
    /**
     * 判断是否是侧滑手势
     */
    private fun isSwipeGesture(event: MotionEvent): Boolean {
        val startX = event.x
        // Left-edge threshold in pixels, scaled by the event's x precision. With xPrecision 1.0,
        // an ACTION_DOWN at x=30 counts as a swipe start and one at x=80 does not. Only
        // ACTION_DOWN events can match.
        val sensitivity = 50f * event.xPrecision
        return event.action == MotionEvent.ACTION_DOWN && startX < sensitivity
    }
    
    /**
     * 判断Activity是否是友盟授权Activity（按类名忽略大小写匹配）
     */
    internal fun isUMVerifyActivity(activity: Activity): Boolean {
        val activityName = activity.javaClass.name
        return UM_VERIFY_ACTIVITY_NAMES.any { target -> activityName.contains(target, ignoreCase = true) }
    }

    
    /**
     * 清理资源
     */
    fun clear() {
        // Empties the tracking list only; the lifecycle callback stays registered and
        // isInitialized stays true, so a later init does nothing and new pages are still
        // intercepted.
        umVerifyActivities.clear()
        Timber.d("UMVerifyActivityInterceptor 已清理")
    }
    
    /**
     * 手动触发拦截
     */
    fun manualIntercept(activity: Activity) {
        // Installs the same handlers on any activity without adding it to the tracking list, and
        // only if login is required at the time of the call.
        if (CacheUtil.isMustLogin()) {
            interceptActivityBackEvents(activity)
            Timber.d("手动拦截Activity: ${activity.javaClass.name}")
        }
    }
}
