package com.fenvavex.jiemeng.moudle.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ext.toLogin
import backend.BackendServer
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithPhoneNewActivity
import com.fenvavex.jiemeng.moudle.vip.viewmodel.createVipOrder
import com.fenvavex.jiemeng.moudle.vip.viewmodel.payVerify
import com.fenvavex.mymvvm.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Phone login through toLogin and the phone login screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    /** Opens the login screen the way the app does, types the phone and asks for a code. */
    private fun openAndRequestCode(phone: String): LoginWithPhoneNewActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        toLogin(host, "test")
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(LoginWithPhoneNewActivity::class.java.name, started.component!!.className)
        val login = Robolectric.buildActivity(LoginWithPhoneNewActivity::class.java, started).setup().get()
        login.findViewById<TextView>(R.id.edt_phone_num).setText(phone)
        click(login, R.id.tb_time)
        login.findViewById<View>(R.id.iv_clear_phone).performClick() // the agreement tick
        return login
    }

    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val busy = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }
            quiet = if (busy) 0 else quiet + 1
            Thread.sleep(20)
        }
    }

    @Test
    fun loggedCodeSignsInAndTheTokenServesLaterRequests() = runBlocking {
        val login = openAndRequestCode("13912345678")
        login.findViewById<TextView>(R.id.edt_code).setText(server.lastSmsCode("13912345678"))
        click(login, R.id.stv_login)

        assertTrue(CacheUtil.isLogin())
        assertTrue(CacheUtil.getXToken().isNotEmpty())
        assertTrue(login.isFinishing)
        // user/details needs the token the app now sends.
        val details = getApiService().getUserDetails("")
        assertEquals("E00000000", details.responseCode)
        assertEquals("13912345678", details.responseData.phone)
        // Membership stays unpaid: the app's own order and verify calls find the order unpaid.
        val order = createVipOrder("m1", "0", "", "").responseData.order_code
        assertNotEquals("E00000000", payVerify(order).responseCode)

        // A token the server no longer knows answers E00000401: TokenOutInterceptor signs the user out
        // and opens the login screen again.
        CacheUtil.setXToken("expired")
        assertEquals("E00000401", getApiService().getUserDetails("").responseCode)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(CacheUtil.isLogin())
        assertEquals(null, CacheUtil.getUser())
        shadowOf(Looper.getMainLooper()).idle()
        val again = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(LoginWithPhoneNewActivity::class.java.name, again?.component?.className)
        // The interceptor acts on one expiry in 2 s: let that pass, or the dropped reset would leave it deaf in later tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun wrongCodeIsRefused() {
        val login = openAndRequestCode("13912345679")
        login.findViewById<TextView>(R.id.edt_code).setText(server.lastSmsCode("13912345679") + "1")
        click(login, R.id.stv_login)

        assertFalse(CacheUtil.isLogin())
        assertEquals("", CacheUtil.getXToken())
        assertFalse(login.isFinishing)
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast())
    }
}
