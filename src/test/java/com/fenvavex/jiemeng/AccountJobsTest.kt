package com.fenvavex.jiemeng

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ext.toLogin
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithOneKeyActivity
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithPhoneNewActivity
import com.fenvavex.mymvvm.utils.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Account and home-shell jobs: the guide's skip, the member offer, one-key, WeChat and guest sign-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : BackendTest() {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private val built = mutableListOf<ActivityController<out Activity>>()

    /** Destroys the screens built here and forgets the user, so that later tests meet neither (both outlive a test). */
    @After
    fun clearDevice() {
        System.clearProperty("device.phone")
        System.clearProperty("device.wechat")
        built.forEach { it.pause().stop().destroy() }
        CacheUtil.setUser(null)
        getAppViewModel().userInfo.value = null
        getAppViewModel().vipInfo.value = null
    }

    private fun <A : Activity> build(type: Class<A>, intent: Intent? = null): A = Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()

    /** Opens the login screen the way a gated entry does and returns the screen it starts. */
    private fun openLogin(): Activity {
        toLogin(build(Activity::class.java), "")
        shadowOf(Looper.getMainLooper()).idle()
        val started: Intent = shadowOf(app).nextStartedActivity
        return build(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started)
    }

    /** Taps [view] once the no-repeat interval of its listener has passed. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    private fun byText(v: View, text: String): View? = when {
        v is TextView && text.contentEquals(v.text) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { byText(v.getChildAt(it), text) }
        else -> null
    }

    /** 领取会员 shows the backend's offer and takes a signed-out user to the My tab; 跳过 ends the guide at step 2. */
    @Test
    fun memberOfferAndGuideSkip() {
        CacheUtil.setIsShowHomeGuide(true)
        val main = build(MainActivity::class.java)
        val offer = main.findViewById<View>(R.id.iv_home_live_member)
        waitFor { offer.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, offer.visibility)
        tap(offer)
        assertEquals(4, main.getMCurrentIndex())

        getEventViewModel().loginStateEvent.value = true
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cl_guide1).visibility)
        tap(main.findViewById(R.id.tv_guide1))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cl_guide2).visibility)
        tap(main.findViewById(R.id.tv_skip2))
        for (step in listOf(R.id.cl_guide1, R.id.cl_guide2, R.id.cl_guide3)) assertEquals(View.GONE, main.findViewById<View>(step).visibility)
        assertEquals(4, main.getMCurrentIndex())
    }

    /** Without a SIM the phone login opens; with one, the auth page signs in its number once the box is ticked. */
    @Test
    fun oneKeyLoginSignsInTheSimNumber() {
        assertTrue(openLogin() is LoginWithPhoneNewActivity)

        System.setProperty("device.phone", "13700001111")
        val onekey = openLogin() as LoginWithOneKeyActivity
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val page = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(byText(page, "137****1111") != null)
        val login = byText(page, "一键登录")!!
        tap(login)
        assertFalse(CacheUtil.isLogin())
        tap(byText(page, "同意《用户服务协议》《隐私权政策》") as CheckBox)
        tap(login)
        waitFor { onekey.isFinishing }
        assertTrue(CacheUtil.isLogin())
        assertEquals("13700001111", CacheUtil.getUser()!!.phone)
    }

    /** WeChat sign-in fails with no client; with this machine's account it signs in under its name. */
    @Test
    fun wechatLoginSignsInTheMachinesAccount() {
        val login = openLogin()
        tap(login.findViewById(R.id.iv_clear_phone))
        tap(login.findViewById(R.id.iv_wechat))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast())

        System.setProperty("device.wechat", "wx_union_test,小林,男")
        tap(login.findViewById(R.id.iv_wechat))
        waitFor { login.isFinishing }
        assertTrue(CacheUtil.isLogin())
        assertEquals("小林", CacheUtil.getUser()!!.nickname)
    }

    /** 游客登录 needs the agreement tick, then signs in a visitor and leaves the login screen. */
    @Test
    fun guestLoginFromTheLoginScreen() {
        val login = openLogin()
        tap(login.findViewById(R.id.tv_youke))
        assertEquals("请勾选《用户服务协议》与《隐私权政策》", ShadowToast.getTextOfLatestToast())
        tap(login.findViewById(R.id.iv_clear_phone))
        tap(login.findViewById(R.id.tv_youke))
        waitFor { login.isFinishing }
        assertTrue(CacheUtil.isLoginWithYouke())
        assertFalse(CacheUtil.isLogin())
    }
}
