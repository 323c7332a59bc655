package com.fenvavex.jiemeng

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneListActivity
import com.fenvavex.jiemeng.moudle.message.ui.MessageListActivity
import com.fenvavex.jiemeng.moudle.message.ui.MessageMainActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipIntroduceActivity
import com.fenvavex.mymvvm.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The message centre and the private-domain popups, for a user signed in by phone. */
@RunWith(RobolectricTestRunner::class)
class MessagePopupJobsTest : BackendTest() {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Signs in by SMS code through the app's API and caches the user as the login screen does. */
    private fun signIn(phone: String) = runBlocking {
        getApiService().sendSmsCode(phone)
        CacheUtil.setUser(getApiService().loginWithPhone("", phone, backend.lastSmsCode(phone)).responseData)
        CacheUtil.setIsLogin(true)
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        waitFor { Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") } }
    }

    private val built = mutableListOf<ActivityController<out Activity>>()

    /** Destroys the screens built here and forgets the user, so that later tests meet neither (both outlive a test). */
    @After
    fun destroyScreens() {
        built.forEach { it.pause().stop().destroy() }
        CacheUtil.setUser(null)
        getAppViewModel().userInfo.value = null
        getAppViewModel().vipInfo.value = null
    }

    private fun <A : Activity> build(type: Class<A>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).also { built.add(it) }.setup()

    private fun <A : Activity> next(type: Class<A>) = build(type, shadowOf(app).nextStartedActivity)

    /** Two system messages read one by one, then all; the centre's counts and the home red dot follow. */
    @Test
    fun messagesReadOneByOneThenAll() {
        signIn("13600003333")
        val main = build(MainActivity::class.java)
        val dot = main.get().findViewById<View>(R.id.stv_msg_red)
        waitFor { dot.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, dot.visibility)

        MessageMainActivity.start(main.get())
        val centre = next(MessageMainActivity::class.java)
        val system = centre.get().findViewById<TextView>(R.id.stv_no_read1)
        val notice = centre.get().findViewById<View>(R.id.stv_no_read2)
        waitFor { system.text == "2" }
        assertEquals("2", system.text.toString())
        tap(centre.get().findViewById(R.id.system_rl))
        val list = next(MessageListActivity::class.java).get()
        val rows = list.findViewById<RecyclerView>(R.id.rv)
        waitFor { rows.childCount == 2 }
        tap(rows.getChildAt(0))
        tap(rows.getChildAt(1))
        // The read requests may still be on their way (a slow machine): go back once the server has counted both.
        waitFor { runBlocking { getApiService4().getMessageIndex("") }.responseData.system_msg.unread == "0" }
        list.finish()
        centre.pause().resume()
        waitFor { system.visibility == View.GONE }
        assertEquals(View.GONE, system.visibility)
        assertEquals(View.VISIBLE, notice.visibility)

        tap(centre.get().findViewById(R.id.too_right_read_sign))
        waitFor { notice.visibility == View.GONE }
        assertEquals(View.GONE, centre.get().findViewById<View>(R.id.stv_no_read3).visibility)
        main.pause().resume()
        waitFor { dot.visibility == View.GONE }
        assertEquals(View.GONE, dot.visibility)
    }

    /** A signed-in start shows the home popup and the gift-VIP popup; a tap on each opens its route. */
    @Test
    fun homePopupsOpenTheirRoutes() {
        signIn("13600004444")
        build(MainActivity::class.java)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && shadowOf(app).latestPopupWindow?.isShowing == true }
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.iv_img))
        assertEquals(VipIntroduceActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_img))
        assertEquals(OneToOneListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
