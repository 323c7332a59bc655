package com.fenvavex.jiemeng.moudle.my

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TimePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import app.share.ShareDialog
import com.fenvavex.jiemeng.sharehelper.ShareHelper
import app.ext.toLogin
import com.fenvavex.jiemeng.moudle.hint.ui.BadgeActivity
import com.fenvavex.jiemeng.moudle.hint.ui.PointsActivity
import com.fenvavex.jiemeng.moudle.hint.ui.PointsDetailsActivity
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithPhoneActivity
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithPhoneNewActivity
import com.fenvavex.jiemeng.moudle.my.ui.AccountInfoActivity
import com.fenvavex.jiemeng.moudle.my.ui.BookingStudyRemindActivity
import com.fenvavex.jiemeng.moudle.my.ui.BrowsingHistoryActivity
import com.fenvavex.jiemeng.moudle.my.ui.EditNikeNameActivity
import com.fenvavex.jiemeng.moudle.my.ui.PermissionManageActivity
import com.fenvavex.jiemeng.moudle.my.ui.PersonalInfoActivity
import com.fenvavex.jiemeng.moudle.my.ui.SystemSettingActivity
import com.fenvavex.jiemeng.moudle.my.ui.UserInfoActivity
import com.fenvavex.mymvvm.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Entries of the My tab, opened the way the tab opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyJobsTest : BackendTest() {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var main: MainActivity
    private val my get() = main.supportFragmentManager.findFragmentByTag("tag_4") as MyWithNewFragment

    /** The app started, the My tab open and a phone login from the login screen, as a user signs in. */
    private fun signedIn(phone: String = "13800002222") {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<LinearLayout>(R.id.ll_items).getChildAt(4).performClick()
        waitFor { CacheUtil.isVisitorLogin() }
        toLogin(main, "")
        val login = open<LoginWithPhoneNewActivity>()
        phoneLogin(login, phone)
        waitFor { my.binding.tvLoginDays.text.isNotEmpty() }
    }

    private inline fun <reified A : Activity> open(): A {
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == A::class.java.name }
        assertEquals(A::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Finishes plan days as the lesson page does when a lesson ends (10 points each). */
    private fun finishDays(vararg days: String) = runBlocking {
        getApiService().modifyPlanV2("1", "0", "")
        for (d in days) getApiService().finishPlanDay(d, "1")
    }

    /** 72: a signed-in user sees the profile card with the login day, the counters, the reminder row and the saved font. */
    @Test
    fun myTabShowsTheUserTheCountersAndTheReminderState() {
        CacheUtil.setSelectFont("行书")
        signedIn()
        val b = my.binding
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.clNoLogin.visibility, b.clUserInfo.visibility))
        assertEquals("用户2222", b.tvUserName.text.toString())
        assertTrue(b.tvLoginDays.text.endsWith("第1天"))
        waitFor { b.tvPoints.text.isNotEmpty() && b.tvStudyAlarm.text.isNotEmpty() }
        assertEquals(listOf("0\n积分", "0 枚\n徽章", "0\n我的收藏"), listOf(b.tvPoints, b.tvBadge, b.tvFavorite).map { it.text.toString() })
        assertEquals("设置学习提醒", b.tvStudyAlarm.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(b.tvSetStudyRemind.visibility, b.tvCancelStudyRemind.visibility))
        assertTrue("行书" in texts(b.rvItems))
        waitFor { b.tvVipValidity.text.isNotEmpty() }
        touch(b.tvVipValidity) // the member card, 开通会员，尊享会员10项特权 >, opens the member page
        open<VipDetailsWithNoPayedActivity>()
    }

    /** 72, a teacher: the member-service card holds 点评学员练习, and the member card shows its state once. */
    @Test
    fun teacherSeesTheServiceCardAndTheMemberStateOnce() {
        signedIn("13900000001")
        val b = my.binding
        waitFor { b.clVipEvent.isShown && b.tvVipValidity2.text.isNotEmpty() }
        assertTrue("点评学员练习" in texts(b.clVipEvent))
        assertEquals(listOf("开通会员，尊享会员10项特权 >", "开通会员"), texts(b.clVipCard))
    }

    /** 72: 浏览记录 lists the copybook read; 编辑 on its bar picks the cover for 删除, which removes it. */
    @Test
    fun browsingHistoryListsAndDeletesTheCopybookRead() {
        signedIn()
        ZitieActivity.start(main, "101", 0)
        open<ZitieActivity>()
        waitFor { CacheUtil.instance.browsingHistoryV2List.isNotEmpty() }
        my.binding.tvHistory.performClick()
        val history = open<BrowsingHistoryActivity>()
        val list = history.findViewById<RecyclerView>(R.id.rv_browsing_history)
        waitFor { list.childCount == 1 }
        assertTrue(texts(list).containsAll(listOf("兰亭序", "王羲之")))
        for (id in listOf(R.id.tv_right_text, R.id.v_mask, R.id.tv_left_text)) { // 编辑, the cover, 删除
            touch(history.findViewById(id))
            shadowOf(Looper.getMainLooper()).idle()
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        assertTrue(CacheUtil.instance.browsingHistoryV2List.isEmpty())
    }

    /** 72: deleting one entry of 浏览记录 keeps the others in the order they were read. */
    @Test
    fun browsingHistoryKeepsItsOrderAfterADeletion() {
        signedIn()
        for (id in listOf("101", "102", "103")) CacheUtil.addBrowsingHistoryV2("zitie", id, 0, "1", name = id)
        my.binding.tvHistory.performClick()
        val history = open<BrowsingHistoryActivity>()
        val list = history.findViewById<RecyclerView>(R.id.rv_browsing_history)
        waitFor { list.childCount == 3 }
        for (view in listOf<View>(history.findViewById(R.id.tv_right_text), list.getChildAt(1).findViewById(R.id.v_mask), history.findViewById(R.id.tv_left_text))) {
            touch(view)
            shadowOf(Looper.getMainLooper()).idle()
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        waitFor { list.childCount == 2 }
        assertEquals(listOf("103", "101"), CacheUtil.instance.browsingHistoryV2List.map { it.id })
    }

    /** 72: 分享给好友's 微信 and 朋友圈 are shared through WeChat (which finds no client here). */
    @Test
    fun shareToFriendsGoesToWechat() {
        signedIn()
        val listener = ShareDialog::class.java.getDeclaredField("listener").apply { isAccessible = true }
        val rows = arrayListOf<View>()
        waitFor { my.binding.rvItems.findViewsWithText(rows, "分享给好友", View.FIND_VIEWS_WITH_TEXT); rows.isNotEmpty() }
        var row = rows[0]
        while (!row.isClickable) row = row.parent as View
        for ((target, platform) in listOf(R.id.tv_wechat to ShareHelper.PLATFORM_WECHAT, R.id.iv_wechat_moments to ShareHelper.PLATFORM_WECHAT_MOMENTS)) {
            row.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val shared = listener.get(dialog).let { l -> l.javaClass.declaredFields.first { it.type == ShareHelper.Builder::class.java }.apply { isAccessible = true }.get(l) as ShareHelper.Builder }
            dialog.findViewById<View>(target).performClick()
            assertEquals(platform, shared.mPlatform)
        }
    }

    /** 61: 设置提醒 writes a daily event to the device calendar and the alarm to the server; 取消提醒 deletes the event and turns it off. */
    @Test
    fun studyReminderIsSetAndCancelled() {
        val calendar = Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        signedIn()
        my.binding.tvSetStudyRemind.performClick()
        val remind = open<BookingStudyRemindActivity>()
        val picker = (remind.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as TimePicker
        picker.hour = 20
        picker.minute = 30
        val confirm = arrayListOf<View>().also { remind.window.decorView.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }.single()
        confirm.performClick()
        waitFor { remind.isFinishing }
        assertEquals(1, calendar.rows["events"]!!.size)
        my.onResume()
        waitFor { my.binding.tvStudyAlarm.text.contains("20:30") }
        assertEquals("学习提醒：每天 20:30 提醒学习", my.binding.tvStudyAlarm.text.toString())
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(my.binding.tvSetStudyRemind.visibility, my.binding.tvCancelStudyRemind.visibility))

        my.binding.tvCancelStudyRemind.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.stv_sure).performClick()
        waitFor { my.binding.tvStudyAlarm.text == "设置学习提醒" }
        assertEquals(0, calendar.rows["events"]!!.size)
        assertEquals(View.VISIBLE, my.binding.tvSetStudyRemind.visibility)
    }
    /** 开通会员 opens the VIP page, whose product rows show the backend's membership products. */
    @Test
    fun openVipShowsTheProducts() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyToolUtils.goToVip(host, "")
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val vip = Robolectric.buildActivity(VipDetailsWithNoPayedActivity::class.java, started).setup().get()
        val rows = vip.findViewById<RecyclerView>(R.id.rv_product)
        waitFor { vip.productList.isNotEmpty() && rows.childCount > 0 }
        assertEquals("月度", rows.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    /** 73: a changed nickname shows on the profile page and on the My tab; an empty one is refused. */
    @Test
    fun changedNicknameShowsEverywhere() {
        signedIn()
        my.binding.clUserInfo.performClick()
        val profile = open<UserInfoActivity>()
        waitFor { profile.mViewBind.tvNikeName.text == "用户2222" }
        profile.findViewById<View>(R.id.tv_nike_name_tips).performClick()
        val edit = open<EditNikeNameActivity>()
        edit.findViewById<View>(R.id.iv_clear).performClick()
        edit.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("昵称不能空", ShadowToast.getTextOfLatestToast())
        edit.findViewById<TextView>(R.id.edt_nike_name).setText("墨池")
        edit.findViewById<View>(R.id.tv_save).performClick()
        waitFor { profile.mViewBind.tvNikeName.text == "墨池" }
        waitFor { my.binding.tvUserName.text == "墨池" }
        assertEquals("墨池", my.binding.tvUserName.text.toString())
    }

    /** 73: a WeChat account has no phone; 账号信息's 手机号 opens the bind page, whose back, code button and 立即绑定 show and bind one. */
    @Test
    fun accountWithoutPhoneBindsOne() {
        val wechat = runBlocking { getApiService().loginWithWechat("", "wx_union_73", "", "小林", "").responseData }
        CacheUtil.setUser(wechat)
        CacheUtil.setIsLogin(true)
        val account = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        val (phone, row) = listOf(R.id.tv_phone_num, R.id.tv_phone_tips).map { account.findViewById<View>(it) }
        waitFor { phone.isLaidOut }
        assertTrue(phone.top >= row.top && phone.bottom <= row.bottom) // 未绑定 on the 手机号 row
        touch(phone)
        val bind = open<LoginWithPhoneActivity>()
        assertTrue(bind.findViewById<View>(R.id.iv_back).width > 0)
        assertEquals("绑定手机号", bind.findViewById<TextView>(R.id.tv_title).text.toString())
        bind.findViewById<TextView>(R.id.edt_phone_num).text = "13800007373"
        touch(bind.findViewById(R.id.tb_time))
        waitFor { backend.lastSmsCode("13800007373") != null }
        bind.findViewById<TextView>(R.id.edt_code).text = backend.lastSmsCode("13800007373")
        val button = bind.findViewById<TextView>(R.id.stv_login)
        assertEquals("立即绑定", button.text.toString())
        touch(button)
        waitFor { bind.isFinishing }
        val user = CacheUtil.getUser()!! // the WeChat account itself gets the phone
        assertEquals(listOf("13800007373", wechat.user_id, "1"), listOf(user.phone, user.user_id, user.is_bind_wx))
    }

    /** 74: the personal information page lists what the server keeps of the user. */
    @Test
    fun personalInformationIsListed() {
        signedIn()
        PersonalInfoActivity.start(main)
        val info = open<PersonalInfoActivity>()
        waitFor { "13800002222" in texts(info.window.decorView) }
        assertTrue(texts(info.window.decorView).containsAll(listOf("昵称", "用户2222", "手机号")))
    }

    /** 75: settings show the channel's version row and clean the cache; 应用权限管理 opens the permission page, 隐私政策 the web page. */
    @Test
    fun settingsCleanTheCacheAndOpenPermissions() {
        java.io.File(app.cacheDir, "old.bin").writeBytes(ByteArray(2048))
        val settings = Robolectric.buildActivity(SystemSettingActivity::class.java).setup().get()
        assertEquals("official)", settings.findViewById<TextView>(R.id.tv_version).text.toString())
        settings.findViewById<View>(R.id.tv_cache_manager_tips).performClick()
        assertFalse(java.io.File(app.cacheDir, "old.bin").exists())
        settings.findViewById<View>(R.id.tv_permission).performClick()
        val permissions = open<PermissionManageActivity>()
        assertTrue("相机" in texts(permissions.window.decorView))
        permissions.findViewById<View>(R.id.tv_camera).performClick()
        val tip = shadowOf(app).latestPopupWindow // the camera's tip: 取消 closes it, 去设置 opens the app's permission settings
        assertEquals(listOf("取消", "去设置"), listOf(R.id.stv_left, R.id.stv_right).map { tip.contentView.findViewById<TextView>(it).text.toString() })
        touch(tip.contentView.findViewById(R.id.stv_right))
        waitFor { !tip.isShowing }
        assertEquals("android.settings.MANAGE_APP_PERMISSIONS", shadowOf(app).nextStartedActivity.action)
        settings.findViewById<View>(R.id.tv_agreement).performClick()
        val page = open<WebViewActivity>().findViewById<View>(R.id.webView)
        assertTrue(page.measuredHeight > 0) // the page fills the screen below the title bar
    }

    /** 76, 77: a first finished lesson earns points and a badge; too few points refuse the download coupon, the make-up card is redeemed, and the history lists both; the badge page shows the badge and its back arrow, tapped, closes it. */
    @Test
    fun pointsAreEarnedRedeemedAndListed() {
        signedIn()
        finishDays("11")
        my.binding.tvPoints.performClick()
        val again = open<PointsActivity>()
        val shop = again.findViewById<RecyclerView>(R.id.rv_shop)
        waitFor { again.findViewById<TextView>(R.id.tv_top_num).text == "10" && shop.childCount > 1 }
        shop.getChildAt(1).findViewById<View>(R.id.stv).performClick() // 字帖下载券, 50 points
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("积分不足，每天坚持上课获取积分" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's repeat guard
        shop.getChildAt(0).findViewById<View>(R.id.stv).performClick() // 补签卡, 10 points
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        waitFor { again.findViewById<TextView>(R.id.tv_top_num).text == "0" }
        again.findViewById<View>(R.id.tv_go_to_detail).performClick()
        val history = open<PointsDetailsActivity>()
        waitFor { "补签卡" in texts(history.window.decorView) }
        assertTrue("完成学习" in texts(history.window.decorView))
        BadgeActivity.start(main)
        val badges = open<BadgeActivity>()
        waitFor { "初学乍练" in texts(badges.window.decorView) }
        touch(badges.findViewById(R.id.iv_back))
        waitFor { badges.isFinishing }
        assertTrue(badges.isFinishing)
    }
}

/** The device's calendar in a test: the rows of each table (calendars, events, reminders), each with its _id. */
class DeviceCalendar : ContentProvider() {
    val rows = mutableMapOf<String, MutableList<ContentValues>>()
    private var nextId = 1L
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values).apply { put("_id", nextId++) }
        rows.getOrPut(uri.pathSegments[0]) { mutableListOf() }.add(row)
        return ContentUris.withAppendedId(uri, row.getAsLong("_id"))
    }
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(projection).apply { rows[uri.pathSegments[0]].orEmpty().forEach { r -> addRow(projection!!.map { r.get(it) }) } }
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) =
        if (rows[uri.pathSegments[0]]?.removeIf { it.getAsLong("_id") == ContentUris.parseId(uri) } == true) 1 else 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
