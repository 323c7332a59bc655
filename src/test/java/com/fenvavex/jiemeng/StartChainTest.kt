package com.fenvavex.jiemeng

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.fenvavex.jiemeng.moudle.lurebuy.ui.LurebuyWithPay1Activity
import com.fenvavex.jiemeng.moudle.lurebuy.ui.LurebuyWithSeniorPayActivity
import com.fenvavex.jiemeng.moudle.lurebuy.ui.LurebuyWithSeniorQuestionActivity
import com.fenvavex.jiemeng.moudle.lurebuy.ui.version421.GuideMadeActivity
import com.fenvavex.jiemeng.moudle.lurebuy.ui.version421.GuidePlanActivity
import com.fenvavex.mymvvm.utils.CacheUtil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import java.time.Duration

/** First start as a user meets it: the agreement, the guide's questions, its plan and pay pages, then the home screen. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val started = mutableListOf<Activity>()

    companion object {
        /** One backend for the class's three runs. */
        private var backend: BackendServer? = null

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend?.stop()
        }
    }

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true) // frames come with the clock, so the pay page's endless animations leave the looper idle
        if (backend == null) backend = BackendServer.start(0).also { System.setProperty("backend.url", it.baseUrl()) }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle()
    }

    /** Destroys the screens started here: the app's shared view models outlive a test, and a home screen left alive would answer the next class's events (its guide takes the first-show flag). */
    @After
    fun destroyScreens() {
        for (activity in started.reversed()) if (!activity.isDestroyed) runCatching {
            activity.finish()
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity)
        }
    }

    @Test
    fun firstStartAcceptsAndReachesHomeWithoutPaying() {
        click("同意")
        assertTrue(CacheUtil.isAgreePrivacyAgreement2)
        click("零基础")
        click("楷书")
        click("自己跟着计划练")
        repeat(10) { if (top() !is GuidePlanActivity) idle() }
        click("btn_close")
        assertTrue(top() is LurebuyWithPay1Activity)
        click("iv_close") // the first close asks for the retain offer and stays
        click("iv_close")
        val main = top() as MainActivity
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_0")!!.isVisible)
        assertTrue(CacheUtil.getIsCreatePlan())
        assertFalse(CacheUtil.vipInfo?.vip_state == "1")
    }

    /** 查看计划 on the making page before its countdown ends opens the pay page, which stays on top. */
    @Test
    fun viewingThePlanEarlyKeepsThePayPageOnTop() {
        click("同意")
        click("零基础")
        click("楷书")
        click("自己跟着计划练")
        assertTrue(top() is GuideMadeActivity)
        click("btn_create_plan")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // past the making page's countdown
        idle()
        assertTrue(top() is LurebuyWithPay1Activity)
    }

    @Test
    fun advancedLearnerAnswersSeniorQuestionsThenLeavesThePayPage() {
        click("同意")
        click("已有多年书法基础")
        assertTrue(top() is LurebuyWithSeniorQuestionActivity)
        click("笔画")
        click("stv_btn")
        assertTrue(top() is LurebuyWithSeniorPayActivity)
        click("iv_close")
        click("iv_close")
        assertTrue(top() is MainActivity)
        assertTrue(CacheUtil.getIsCreatePlan())
    }

    @Test
    fun decliningTwiceEndsTheApp() {
        val splash = top()!!
        click("不同意")
        click("再想想")
        assertTrue(splash.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertEquals(null, top())
        assertFalse(CacheUtil.isAgreePrivacyAgreement2)
    }

    private fun start(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        started.add(Robolectric.buildActivity(type, intent).setup().get())
    }

    private fun top() = started.lastOrNull { !it.isFinishing && !it.isDestroyed }

    /** Runs the main looper with the clock until no HTTP call runs and nothing is due; started activities are brought up. */
    private fun idle() {
        var quiet = 0
        var i = 0
        while (i++ < 600 && quiet < 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            while (true) start(shadowOf(app).nextStartedActivity ?: break)
            val busy = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }
            quiet = if (busy || !shadowOf(Looper.getMainLooper()).isIdle) 0 else quiet + 1
            Thread.sleep(20)
        }
    }

    /** Taps a view named by id or by its text (the latest dialog first; waits while it is not there) where a finger would land: its clickable parent. */
    private fun click(name: String) {
        var view = (0..20).firstNotNullOfOrNull { if (it > 0) idle(); find(name) } ?: throw AssertionError("no view $name on ${top()}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun find(name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, top()?.window?.decorView)
        return roots.firstNotNullOfOrNull { (if (id != 0) it.findViewById<View>(id) else null) ?: byText(it, name) }
    }

    private fun byText(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && text.contentEquals(v.text) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { byText(v.getChildAt(it), text) }
        else -> null
    }
}
