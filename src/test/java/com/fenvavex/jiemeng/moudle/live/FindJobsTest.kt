package com.fenvavex.jiemeng.moudle.live

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.ui.CourseListWithTypeActivity
import com.fenvavex.jiemeng.moudle.live.adapter.OneToOneCourseAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.OneToOneListAdapter
import com.fenvavex.jiemeng.moudle.live.ui.LiveCourseSearchActivity
import com.fenvavex.jiemeng.moudle.live.ui.LiveBackActivity
import com.fenvavex.jiemeng.moudle.live.ui.CourseSubscribeActivity
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetailActivity
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetail2Activity
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneListActivity
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneSubscribeActivity
import com.fenvavex.jiemeng.moudle.live.ui.TeacherActivity
import com.fenvavex.jiemeng.moudle.live.ui.TrainingDetailActivity
import com.fenvavex.jiemeng.moudle.live.ui.fragment.Find2Fragment
import com.fenvavex.jiemeng.moudle.live.ui.fragment.HomeOneToOneCourseListFragment
import com.fenvavex.jiemeng.moudle.live.ui.fragment.HomeOneToOneListFragment
import com.fenvavex.jiemeng.moudle.vip.ui.VipByEventActivity
import com.fenvavex.jiemeng.moudle.vip.viewmodel.createVipOrder
import com.fenvavex.linkage.LinkageIndicatorRecyclerView2
import com.fenvavex.mymvvm.utils.CacheUtil
import com.youth.banner.Banner
import com.zhy.view.flowlayout.TagFlowLayout
import app.network3.ResultState
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration

/** The 1对1 tab and the 1V1 hub: groups and their "more", camps, filters, search, a course page's order. */
@RunWith(RobolectricTestRunner::class)
class FindJobsTest : BackendTest() {
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(type, intent).setup().get()


    private fun findTab(activity: MainActivity): LinkageIndicatorRecyclerView2<*> {
        activity.findViewById<LinearLayout>(R.id.ll_items).getChildAt(2).performClick()
        val groups = { (activity.supportFragmentManager.findFragmentByTag("tag_2") as Find2Fragment?)?.binding?.linkageView }
        waitFor { groups()?.let { LinkageIndicatorRecyclerView2.getItems(it)?.size ?: 0 } ?: 0 > 4 }
        return groups()!!
    }

    /** The screen [from] starts once a tap's click has run. */
    private fun started(from: android.app.Activity): Intent {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    private fun viewTitled(v: View, title: String): View? = if (v is TextView && v.text.toString() == title) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewTitled(g.getChildAt(it), title) } }

    @Test
    fun stickyMoreOpensOneToOneListAndCategoryMoreItsCourses() {
        val activity = open(MainActivity::class.java)
        val groups = findTab(activity)
        // The sticky header on top is bound as the tutors' header: its 更多 opens the one-to-one list.
        val sticky = LinkageIndicatorRecyclerView2.getHeaderContainer(groups)
        assertEquals(LinkageIndicatorRecyclerView2.getSecondaryRecycler(groups).y, sticky.y) // over the list, below the tabs
        sticky.findViewById<View>(R.id.tv_more).performClick()
        assertEquals(OneToOneListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // course/index's categories are groups, each a tab: 入门's tab brings its header, whose 更多 opens its course list.
        val list = LinkageIndicatorRecyclerView2.getSecondaryRecycler(groups)
        viewTitled(groups, "入门")!!.performClick()
        val header = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text.toString() == "入门" } }
        waitFor { header() != null }
        header()!!.findViewById<View>(R.id.tv_more).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("1", opened.getStringExtra("cateId"))
        val courses = open(CourseListWithTypeActivity::class.java, opened)
        val rv = courses.findViewById<RecyclerView>(R.id.rv_collect_list)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, rv.adapter!!.itemCount) // 楷书入门, 楷书笔画 and 楷书结构, not the guide category's course
    }

    @Test
    fun campBannerOpensCampAndRefusesNonMember() {
        signInByApi("13800000043")
        val activity = open(MainActivity::class.java)
        val groups = findTab(activity)
        val list = LinkageIndicatorRecyclerView2.getSecondaryRecycler(groups)
        waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.banner)?.visibility == View.VISIBLE }
        val banner = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Banner<*, *>>(R.id.banner)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        waitFor { pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem) != null }
        pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
        val camp = open(TrainingDetailActivity::class.java, shadowOf(activity).nextStartedActivity)
        assertEquals(1, camp.intent.getIntExtra("id", 0))
        val join = camp.findViewById<View>(R.id.stv_to_join)
        waitFor { join.visibility == View.VISIBLE }
        join.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("训练营仅限会员报名", ShadowToast.getTextOfLatestToast())

        // A member (the app's own order, which only the test pays): sign-up, 去上课 lists the sessions, an ended one replays.
        backend.markOrderPaid(runBlocking { createVipOrder("m1", "0", "", "") }.responseData.order_code)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's repeat guard
        join.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "报名成功" }
        camp.findViewById<View>(R.id.stv_to_study).performClick()
        val sessions = { shadowOf(camp.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv) }
        waitFor { sessions()?.findViewHolderForAdapterPosition(2) != null }
        val rows = (0..2).map { sessions().findViewHolderForAdapterPosition(it)!!.itemView }
        rows.first { viewTitled(it, "楷书笔画回放") != null }.findViewById<View>(R.id.cl).performClick() // the ended one
        val replay = shadowOf(camp).nextStartedActivity
        assertEquals(LiveBackActivity::class.java.name, replay.component!!.className)
        assertTrue(replay.getStringExtra("url")!!.endsWith("/files/replay_800.mp4"))
    }

    @Test
    fun hubFilterListsOnlyThatScript() {
        val hub = open(OneToOneListActivity::class.java)
        val page = { hub.supportFragmentManager.fragments.filterIsInstance<HomeOneToOneCourseListFragment>().firstOrNull()?.view }
        val tags = { page()?.findViewById<TagFlowLayout>(R.id.tags) }
        waitFor { (tags()?.childCount ?: 0) == 3 }
        page()!!.findViewById<View>(R.id.tv_filter_type).performClick()
        tags()!!.getChildAt(2).performClick() // 行书
        val rv = page()!!.findViewById<RecyclerView>(R.id.rv)
        waitFor { (rv.adapter as OneToOneCourseAdapter).data.size == 1 }
        assertEquals("行书小班课", (rv.adapter as OneToOneCourseAdapter).data.single().course_name)
        assertEquals("行书", page()!!.findViewById<TextView>(R.id.tv_filter_type).text.toString())
    }

    /** The hub's 老师 tab: a card shows its teacher's honours; a filter lists the teachers of the courses that pass it (晚上: only 张老师's class). */
    @Test
    fun teacherFilterListsTeachersOfMatchingCourses() {
        val hub = open(OneToOneListActivity::class.java)
        val page = { hub.supportFragmentManager.fragments.filterIsInstance<HomeOneToOneListFragment>().firstOrNull()?.view }
        val times = { page()?.findViewById<TagFlowLayout>(R.id.tags2) }
        val teachers = { (page()!!.findViewById<RecyclerView>(R.id.rv).adapter as OneToOneListAdapter).data }
        waitFor { (times()?.childCount ?: 0) == 3 && teachers().size == 2 }
        val honors = { page()!!.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rv_honors) }
        waitFor { (honors()?.childCount ?: 0) > 0 }
        assertEquals(2, honors()!!.childCount) // both of 李老师's honours show side by side
        page()!!.findViewById<View>(R.id.tv_filter_time).performClick()
        times()!!.getChildAt(2).performClick() // 晚上
        waitFor { teachers().size == 1 }
        assertEquals(listOf("张老师"), teachers().map { it.teacher_name })
    }

    @Test
    fun searchShowsMatchesOrNoneWithRecommendations() {
        val search = open(LiveCourseSearchActivity::class.java)
        val edit = search.findViewById<TextView>(R.id.edt)
        edit.text = "楷书"
        search.findViewById<View>(R.id.tv_search).performClick()
        val num = search.findViewById<TextView>(R.id.tv_num)
        waitFor { num.text.isNotEmpty() }
        assertEquals("共找到1个相关课程", num.text.toString())
        assertEquals(View.GONE, search.findViewById<View>(R.id.cl1).visibility)

        edit.text = "王老师"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's repeat guard
        search.findViewById<View>(R.id.tv_search).performClick()
        val hot = search.findViewById<RecyclerView>(R.id.rv_hot)
        waitFor { hot.visibility == View.VISIBLE && (hot.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.GONE, search.findViewById<View>(R.id.rv_course).visibility)
    }

    @Test
    fun teacherPageShowsTheTeacherAndBooks() {
        signInByApi("13800000039")
        val intent = Intent(ApplicationProvider.getApplicationContext(), TeacherActivity::class.java).putExtra("id", 2)
        val page = open(TeacherActivity::class.java, intent)
        val name = page.findViewById<TextView>(R.id.tv_name)
        waitFor { name.text.isNotEmpty() }
        assertEquals("张老师", name.text.toString())
        page.findViewById<View>(R.id.iv_book_btn_head).performClick()
        val form = shadowOf(page).nextStartedActivity
        assertEquals(OneToOneSubscribeActivity::class.java.name, form.component!!.className)
        assertEquals(2, form.getIntExtra("id", 0))
    }

    @Test
    fun courseTrialOrdersUnpaid() {
        signInByApi("13800000038")
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveDetail2Activity::class.java).putExtra("id", 301)
        val detail = open(LiveDetail2Activity::class.java, intent)
        val selected = detail.findViewById<TextView>(R.id.tv_selected_teacher)
        waitFor { selected.text.contains("李老师") }
        assertEquals("试听（30分钟）", detail.findViewById<TextView>(R.id.tv_try).text.toString())
        detail.findViewById<View>(R.id.tv_try).performClick()
        waitFor { detail.mViewModel.orderResult.value != null }
        val order = (detail.mViewModel.orderResult.value as ResultState.Success).data.order_code
        // The order's pay popup: the payment fails (no WeChat here), the popup closes with its loader, the page goes on.
        val popup = shadowOf(detail.application).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.stv_btn_pay).performClick()
        waitFor { !popup.isShowing }
        assertEquals(listOf(false, false), listOf(popup.isShowing, ShadowDialog.getLatestDialog().isShowing))
        assertEquals("0", runBlocking { getApiService4().getOrder(order).responseData.is_pay })
    }

    /** The hub's member offer lists its courses (查看课程); a course's page shows it, and its booking form orders the hour tapped (the chip shows it), unpaid. */
    @Test
    fun offerCourseOpensItsPageWhoseBookingStaysUnpaid() {
        signInByApi("13800000044")
        val offer = open(VipByEventActivity::class.java)
        offer.findViewById<View>(R.id.tv_look_course).performClick()
        val courses = shadowOf(offer.application).latestPopupWindow
        val rv = courses.contentView.findViewById<RecyclerView>(R.id.rv)
        waitFor { rv.findViewHolderForAdapterPosition(0) != null }
        touch(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = open(LiveDetailActivity::class.java, started(offer))
        touch(courses.contentView.findViewById(R.id.outView)) // the dimmed top closes the list
        waitFor { !courses.isShowing }
        assertEquals(false, courses.isShowing)
        val title = detail.findViewById<TextView>(R.id.tv_title)
        waitFor { title.text.isNotEmpty() }
        assertEquals("楷书一对一", title.text.toString())
        touch(detail.findViewById(R.id.tv_to_pay))
        val form = open(CourseSubscribeActivity::class.java, started(detail))
        val book = form.findViewById<View>(R.id.tv_to_pay)
        // The form asks for the course twice (onCreate's durations, onResume's course info); each answer rebuilds the grid and
        // picks the first free hour and its teacher anew, dropping a tap made before it: both are in before the tap.
        waitFor { book.visibility == View.VISIBLE && form.viewModel.durationsResult.value != null && form.viewModel.courseInfoResult.value != null }
        val day = form.dateAdapter.data[1].date // then 13:00 on the grid's second day: the chip and the order follow the tap
        val days = form.findViewById<RecyclerView>(R.id.rv_date) // a row of days, each a row of hours
        (days.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
        waitFor { days.findViewHolderForAdapterPosition(1) != null }
        val cell = viewTitled(days.findViewHolderForAdapterPosition(1)!!.itemView, "13:00")!!
        // A day's hours run past the screen's edge; course info orders them from the first free hour on, so after midday
        // 13:00 can lie beyond it: brought on screen as a swipe would.
        cell.requestRectangleOnScreen(Rect(0, 0, cell.width, cell.height), true)
        touch(cell)
        val chip = { viewTitled(form.findViewById(R.id.rv_select_time), "${day.substring(5, 7)}月${day.substring(8)}日 13:00") }
        waitFor { chip() != null }
        assertNotNull(chip())
        touch(book)
        waitFor { form.isFinishing }
        val order = (form.viewModel.orderResult.value as ResultState.Success).data.order_code
        assertEquals("0", runBlocking { getApiService4().getOrder(order).responseData.is_pay })
        val stored = (URL(backend.baseUrl() + "order/get").openConnection() as HttpURLConnection).run {
            doOutput = true
            outputStream.write("order_code=$order&token=${CacheUtil.getXToken()}".toByteArray())
            inputStream.reader().readText()
        }
        assertTrue(stored, "\"start_times\":\"${SimpleDateFormat("yyyy-MM-dd HH:mm").parse("$day 13:00")!!.time / 1000}\"" in stored)
    }
}
