package com.fenvavex.jiemeng

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.fenvavex.mymvvm.utils.CacheUtil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * Screen tests against their own backend stand-in, with the agreement accepted as the app stores it. Each test's screens
 * are destroyed after it, as a process ends: the app's shared view models outlive a test, and screens left alive would
 * go on answering their events in the next one.
 */
abstract class BackendTest {
    protected lateinit var backend: BackendServer
    private val alive = mutableListOf<Activity>()
    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { alive.add(activity) }
        override fun onActivityDestroyed(activity: Activity) { alive.remove(activity) }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    }

    @Before
    fun start() {
        backend = BackendServer.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        CacheUtil.setIsAgreePrivacyAgreement(true)
        CacheUtil.initCache() // each test's app starts with empty storage: drop the user an earlier test kept in memory
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(tracker)
    }

    @After
    fun stop() {
        // Answers still coming reach their screens before these close, as on a phone: one reaching a closed screen laid out its list.
        waitFor(::noRequestUnderWay)
        for (activity in alive.reversed()) if (!activity.isDestroyed) runCatching {
            activity.finish()
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity)
        }
        // Requests under way end before Robolectric resets the app: one caught in the cookie store's write kept it locked for later tests.
        waitFor(::noRequestUnderWay)
        backend.stop()
    }

    private fun noRequestUnderWay() = Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") }

    /** Runs the main looper until [done] holds or 30 s pass, letting the HTTP threads answer. */
    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** A finger's tap on [v] once its window is laid out: down and up at its middle, given to the window, where it must show. */
    protected fun touch(v: View) {
        waitFor { v.isLaidOut }
        val r = Rect()
        assertTrue(v.isShown && v.getGlobalVisibleRect(r))
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r.exactCenterX(), r.exactCenterY(), 0))
    }

    /** Fills the phone login screen as a user does: the phone, 获取验证码, the code the backend logged, the agreement tick, 登录. */
    protected fun phoneLogin(login: Activity, phone: String) {
        login.findViewById<TextView>(R.id.edt_phone_num).text = phone
        login.findViewById<View>(R.id.tb_time).performClick()
        waitFor { backend.lastSmsCode(phone) != null }
        login.findViewById<TextView>(R.id.edt_code).text = backend.lastSmsCode(phone)
        login.findViewById<View>(R.id.iv_clear_phone).performClick()
        login.findViewById<View>(R.id.stv_login).performClick()
    }

    /** Signs in with the phone's logged code through the app's own login call, without the screen. */
    protected fun signInByApi(phone: String) = runBlocking {
        getApiService().sendSmsCode(phone)
        CacheUtil.setUser(getApiService().loginWithPhone("", phone, backend.lastSmsCode(phone)!!).responseData)
        CacheUtil.setIsLogin(true)
    }
}
