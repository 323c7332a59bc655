/*
 * Checks the home tab, the Dictionary2Fragment tagged tag_0 inside MainActivity, against the test
 * backend: the plan card and its buttons, the message red dot, banners, each row's more button,
 * the copybook and live-note entries, and the my-collection block. Each test builds a fresh
 * MainActivity, often after signing in through the bottom bar or signInByApi, and changes backend
 * state directly through getApiService before or while the screen shows it. Navigation is checked
 * with opened(), which pops the next started Intent from the activity's shadow, so each click that
 * opens a screen is followed by one read.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.mymvvm.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import app.dialog.CommonDialog
import com.fenvavex.jiemeng.getAppEventViewModel
import com.fenvavex.jiemeng.moudle.dictionary.ui.DictionaryCourseListActivity
import com.fenvavex.jiemeng.moudle.message.ui.MessageMainActivity
import com.fenvavex.jiemeng.moudle.my.ui.CollectActivity
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanVideoDetailsActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanShowActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanStudyRecordActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanSummaryActivity
import com.fenvavex.jiemeng.moudle.works.ui.AuthorDetailsActivity
import com.fenvavex.jiemeng.widget.dialog.VideoPlayerDialog
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.Manifest
import android.content.Intent
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneListActivity
import com.fenvavex.jiemeng.moudle.my.DeviceCalendar
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity

/** The home tab's entries: the plan card, "my collection", each row's "more", the live note, the message icon. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : BackendTest() {
    /** Signs in as a visitor the way the My tab does. */
    private fun signIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Taps index 4 of the bottom bar, then waits for VIP info to appear in the cache, a sign
        // that the sign-in has come back.
        activity.findViewById<LinearLayout>(R.id.ll_items).getChildAt(4).performClick()
        waitFor { CacheUtil.getVipInfo() != null }
    }

    /**
     * Builds a new MainActivity on each call and finds the home fragment by its tag.
     */
    private fun home(): Pair<MainActivity, Dictionary2Fragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentByTag("tag_0") as Dictionary2Fragment
    }

    /**
     * Pops the Intent, so a second call sees the next one or null; the safe calls turn a missing
     * start into null instead of an exception.
     */
    private fun MainActivity.opened() = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun planCardButtonsRedPacketAndMessageIcon() {
        signIn()
        // signIn leaves the login flag unset, so it is set here; modifyPlanV2 then changes the
        // account's plan before the tab loads.
        CacheUtil.setIsLogin(true)
        runBlocking { getApiService().modifyPlanV2("2", "0", "") }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val (activity, home) = controller.get().let { it to it.supportFragmentManager.findFragmentByTag("tag_0") as Dictionary2Fragment }
        val b = home.binding
        // Both texts come from the plan data, so waiting on them means the card has loaded.
        waitFor { b.stvRightBtn.text == "立即学习" && b.stvTaskState.text == "去解锁" }
        assertEquals("去解锁", b.tvCash.text.toString())
        b.stvRightBtn.performClick()
        assertEquals(DayPlanVideoDetailsActivity::class.java.name, activity.opened())
        b.tvStudyDayTotal.performClick()
        assertEquals(PlanStudyRecordActivity::class.java.name, activity.opened())

        // The app-wide red-dot event is set directly and the badge is checked at once, so the
        // fragment must react within the same main-thread call.
        getAppEventViewModel().msgRedDotEvent.value = true
        assertEquals(android.view.View.VISIBLE, b.stvRedMessage.visibility)
        b.ivMessage.performClick()
        assertEquals(MessageMainActivity::class.java.name, activity.opened())

        // The plan's only lesson finished: the card reviews the plan and offers a new one.
        runBlocking { getApiService().finishPlanDay("21", "1") }
        // refreshData reloads the card without rebuilding the activity, picking up the day just
        // finished on the backend.
        home.refreshData()
        waitFor { b.stvRightBtn.text == "解锁新计划" && b.stvTaskState.text == "进行中" }
        b.stvLeftBtn.performClick()
        assertEquals(PlanSummaryActivity::class.java.name, activity.opened())
        b.stvRightBtn.performClick()
        (ShadowDialog.getLatestDialog() as CommonDialog).findViewById<android.view.View>(R.id.positive).performClick()
        // The plan screen starts after the dialog's positive button and may come later, so the
        // first Intent seen is captured into next; opened() pops, so it cannot simply be read
        // twice.
        var next: String? = null
        waitFor { activity.opened()?.also { next = it } != null }
        assertEquals(PlanShowActivity::class.java.name, next)

        // 去学习 opens today's lesson as 立即学习 does: back on the tab, the card counts the day studied there.
        b.stvPlay.performClick()
        assertEquals(DayPlanVideoDetailsActivity::class.java.name, activity.opened())
        // Study time is reported straight to the backend, because the lesson screen itself is not
        // run here.
        runBlocking { getApiService().reportPlanDuration("60", "21") }
        // Cycling the controller through pause, stop, restart, start and resume brings the tab
        // back as a user returning would, and the card must show the new day count afterwards.
        controller.pause().stop().restart().start().resume()
        waitFor { b.tvStudyDayTotal.text == "共学习 1天" }
        assertEquals("共学习 1天", b.tvStudyDayTotal.text.toString())
    }

    /** 13: a banner tap opens the banner's page (the seed's first banner names the course list, the second, 会员专享, the member page). */
    @Test
    fun bannerTapOpensItsPage() {
        val (activity, home) = home()
        val banner = home.binding.bannerHome
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // realCount is the number of real banners, 2 here; the holder for the current item must
        // exist before any tap.
        waitFor { banner.realCount == 2 && pages.findViewHolderForAdapterPosition(banner.currentItem) != null }
        // stop halts auto-play so the jump without smooth scrolling is not moved on before the
        // click; the lambda returns the class name of the screen the tap started.
        val tap = { item: Int ->
            banner.stop().setCurrentItem(item, false)
            waitFor { pages.findViewHolderForAdapterPosition(item) != null }
            pages.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
            activity.opened()
        }
        // Positions 1 and 2 hold the seed's first and second banners.
        assertEquals(OneToOneListActivity::class.java.name, tap(1))
        assertEquals(VipDetailsWithNoPayedActivity::class.java.name, tap(2))
    }

    @Test
    fun eachRowsMoreOpensItsList() {
        val (activity, home) = home()
        // Collects the holders of the rows laid out so far; mapNotNull drops rows not yet bound,
        // so the wait needs all five.
        val rows = { (0 until home.mDictionaryList.size).mapNotNull { home.binding.rvBlock.findViewHolderForAdapterPosition(it) } }
        waitFor { home.mDictionaryList.size == 5 && rows().size == 5 }
        // Only rows whose more icon is shown are tapped, four of the five; each gives the started
        // screen's simple class name plus its isCourse extra when present, which tells the two
        // course-list entries apart.
        val opened = rows().filter { it.itemView.findViewById<android.view.View>(R.id.iv_more).isShown }.map {
            it.itemView.findViewById<android.view.View>(R.id.iv_more).performClick()
            shadowOf(activity).nextStartedActivity.let { i -> i.component!!.shortClassName.substringAfterLast('.') + (if (i.hasExtra("isCourse")) i.getBooleanExtra("isCourse", true) else "") }
        }
        assertEquals(listOf("DictinoaryZitieListActivity", "DictionaryCourseListActivitytrue", "DictionaryCourseListActivityfalse", "DictionaryCopywritingListActivity"), opened)
        // The famous-guide row shows its teacher's picture.
        assertTrue(rows().any { it.itemView.findViewById<android.view.View>(R.id.stv_head).let { h -> h.isShown && h.width > 0 && h.height > 0 } })

        // The famous-guide list shows the guide courses the backend serves at home/feature/famousguide.
        val list = Robolectric.buildActivity(DictionaryCourseListActivity::class.java, android.content.Intent().putExtra("isCourse", false)).setup().get()
        // isCourse=false opens the list for guides; titles reads the BaseQuickAdapter's data, each
        // item a BlockInfoList whose data holds the title.
        val titles = { (list.findViewById<RecyclerView>(R.id.rv_list).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList).data.title } }
        waitFor { titles().isNotEmpty() }
        assertEquals(listOf("兰亭序导读", "十七帖导读"), titles())
    }
    @Test
    fun copybookOpensReaderAndLiveNoteReserves() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentByTag("tag_0") as Dictionary2Fragment
        // The first item of the first block row, or null while the list is empty or not yet laid
        // out.
        val firstBlockItem = { home.binding.rvBlock.getChildAt(0)?.findViewById<RecyclerView>(R.id.rv_block_list)?.getChildAt(0) }
        waitFor { firstBlockItem() != null && home.binding.stvLiveNote.text == "楷书直播公开课" }
        firstBlockItem()!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ZitieActivity::class.java.name, opened.component!!.className)
        // zid carries the copybook id to the reader, 101 for the first copybook served.
        assertEquals("101", opened.getStringExtra("zid"))

        // Reserving needs a user: the My tab signs in as a visitor first.
        val bar = activity.findViewById<LinearLayout>(R.id.ll_items)
        // After the sign-in, tab 0 is tapped and the wait is for the home fragment to be visible
        // again before its live note is used.
        bar.getChildAt(4).performClick()
        waitFor { CacheUtil.isVisitorLogin() }
        bar.getChildAt(0).performClick()
        waitFor { home.isVisible }
        // DeviceCalendar is registered under the calendar authority so the reservation's insert
        // lands where the test can read it; both calendar permissions are granted before the tap.
        val calendar = Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        home.binding.tvLiveNoteGoto.performClick()
        waitFor { home.binding.tvLiveNoteGoto.text == "已预约" }
        assertEquals("已预约", home.binding.tvLiveNoteGoto.text.toString())
        // The reserved live's start is in the device calendar.
        val event = calendar.rows["events"]!!.single()
        assertEquals("楷书直播公开课", event.getAsString(CalendarContract.Events.TITLE))
        // start_time is in seconds and DTSTART in milliseconds, so a start_time of 100 must appear
        // as 100000.
        assertEquals(Dictionary2Fragment.getLastHomeLiveGuideBeanOf(home)!!.start_time * 1000, event.getAsLong(CalendarContract.Events.DTSTART))

        // A later start of the home tab reads the reservation back from home/live/guide.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home2 = again.supportFragmentManager.findFragmentByTag("tag_0") as Dictionary2Fragment
        waitFor { home2.binding.stvLiveNote.text == "楷书直播公开课" }
        assertEquals("已预约", home2.binding.tvLiveNoteGoto.text.toString())
    }

    @Test
    fun myCollectionListsCopybooksAuthorsVideosAndOpensThem() {
        signInByApi("13800001234") // the reader collects for a phone user only
        // The three favourites are added through the API before the tab is built, so its first
        // load already includes them.
        runBlocking {
            getApiService().addFavoriteZitie("101", "1", "0")
            getApiService().favoriteAuthor("颜真卿")
            getApiService().favoriteFontVideo("501")
        }
        val (activity, home) = home()
        val b = home.binding
        // All four conditions, including a laid-out video row, must hold before children are
        // tapped.
        waitFor { home.mCollectZTList.isNotEmpty() && home.authorAdapter.data.isNotEmpty() && home.mVideoList.isNotEmpty() && b.rvAuthorShow.childCount > 0 }
        assertEquals(listOf("101"), home.mCollectZTList.map { it.zitie_id })
        assertEquals(listOf("颜真卿"), home.authorAdapter.data)
        assertEquals(listOf("501"), home.mVideoList.map { it.video_id })
        assertEquals(android.view.View.VISIBLE, b.tvCollectTitle.visibility)

        // Each tap is followed by opened(), which pops that tap's Intent, so taps and reads must
        // stay paired in this order.
        b.rvZitie.getChildAt(0).performClick()
        assertEquals(ZitieActivity::class.java.name, activity.opened())
        b.rvAuthor.getChildAt(0).performClick()
        assertEquals(AuthorDetailsActivity::class.java.name, activity.opened())
        b.ivCollectMore.performClick()
        assertEquals(CollectActivity::class.java.name, activity.opened())
        // The picture in the first video cell opens a VideoPlayerDialog in the fragment's child
        // fragment manager, not the activity's.
        b.rvAuthorShow.getChildAt(0).findViewById<android.view.View>(R.id.iv_img).performClick()
        waitFor { home.childFragmentManager.fragments.any { it is VideoPlayerDialog } }
        assertTrue(home.childFragmentManager.fragments.any { it is VideoPlayerDialog })

        // A copybook collected in the reader (into the collect popup's top level) shows in the block.
        val reader = Robolectric.buildActivity(ZitieActivity::class.java, Intent().putExtra("zid", "103").putExtra("pageNo", 1)).setup().get()
        // The collect button is tapped only after the reader has loaded its pages.
        waitFor { reader.pageList.isNotEmpty() }
        reader.binding.ivCollect.performClick()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The popup's folder list fills later; the elvis gives 0 until the popup, its list and its
        // adapter all exist.
        waitFor { shadowOf(app).latestPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.rv_files)?.adapter?.itemCount ?: 0 > 0 }
        val files = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_files)
        // The popup list is measured at an exact 320 px width and laid out by hand so that
        // getChildAt(0) has a row to tap.
        files.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY), 0)
        files.layout(0, 0, 320, files.measuredHeight)
        files.getChildAt(0).performClick()
        // The home block picks up the new favourite without being rebuilt; sorted() makes the
        // check independent of order.
        waitFor { home.mCollectZTList.size == 2 }
        assertEquals(listOf("101", "103"), home.mCollectZTList.map { it.zitie_id }.sorted())
    }
}
