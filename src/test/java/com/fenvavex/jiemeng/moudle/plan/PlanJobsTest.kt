package com.fenvavex.jiemeng.moudle.plan

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.dialog.CommonDialog
import app.ext.toLogin
import app.network3.ResultState
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.dictionary.Dictionary2Fragment
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.DictionaryViewModel
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithPhoneNewActivity
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanDetailsActivity
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanPrefaceDetailsActivity
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanVideoDetailsActivity
import com.fenvavex.jiemeng.moudle.my.viewmodel.UserInfoViewModel
import com.fenvavex.jiemeng.moudle.plan.ui.PlanBuyForSecondStageActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanIntroduceCourseActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanMakeActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanNoBuyTipActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanShowActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanStudyRecordActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanSummaryActivity
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipPayActivity
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.moudle.vip.viewmodel.createVipOrder
import com.fenvavex.jiemeng.moudle.works.ui.FamousCalligraphyFragment
import com.fenvavex.mymvvm.utils.CacheUtil
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth

/** The study plan's screens, reached from the home tab's plan card after the guide made the plan. */
@RunWith(RobolectricTestRunner::class)
class PlanJobsTest : BackendTest() {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var mainScreen: ActivityController<MainActivity>
    private val main get() = mainScreen.get()
    private val home get() = main.supportFragmentManager.findFragmentByTag("tag_0") as Dictionary2Fragment

    /** A first start: the visitor the My tab signs in answers the guide as its pages save the answers, then logs in by phone; the home card loads. */
    private fun guidedUser() {
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.findViewById<LinearLayout>(R.id.ll_items).getChildAt(4).performClick()
        waitFor { CacheUtil.isVisitorLogin() }
        val guide = LurebuyViewModel()
        for ((id, answer) in listOf(1 to "零基础", 2 to "楷书", 3 to "自己跟着计划练")) {
            guide.saveQa(id, answer)
            waitFor { guide.qaSaveResult.value != null }
            guide.qaSaveResult.value = null
        }
        toLogin(main, "")
        val login = open<LoginWithPhoneNewActivity>()
        phoneLogin(login, "13800001111")
        waitFor { CacheUtil.isLogin() }
        main.findViewById<LinearLayout>(R.id.ll_items).getChildAt(0).performClick()
        loadCard()
    }

    /**
     * Loads the card until every load of the tab has answered, its own ones too: a plan answer that lands after the card's
     * next tap clears the tap's isStudyPlanOf, and the tab then does not refresh when the lesson page is left.
     */
    private fun loadCard() {
        val model = home.viewModel as DictionaryViewModel
        model.loadPlanData()
        waitFor { model.viewModelScope.coroutineContext.job.children.none() }
    }

    /** A paid membership: the app's own order, which only the test's markOrderPaid pays. */
    private fun member() {
        backend.markOrderPaid(runBlocking { createVipOrder("m1", "0", "", "") }.responseData.order_code)
        UserInfoViewModel().getVipInfo()
        waitFor { CacheUtil.vipInfo?.vip_state == "1" }
    }

    private inline fun <reified A : Activity> open(): A = next<A>().get()

    private inline fun <reified A : Activity> next(): ActivityController<A> {
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == A::class.java.name }
        assertEquals(A::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup()
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Activity.texts() = texts(window.decorView)

    private fun record(): PlanStudyRecordActivity {
        home.binding.tvStudyDayTotal.performClick() // 共学习 N天: the study record
        return open<PlanStudyRecordActivity>().also { r -> waitFor { "楷书21天" in r.texts() } }
    }

    /** Scrolls [view] onto the screen and taps its middle through the window, as a finger does. */
    private fun Activity.tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        touch(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's tap on [date]'s cell of the record's month calendar: seven columns from Sunday, one row a week. */
    private fun PlanStudyRecordActivity.tapDay(date: LocalDate) {
        val month = findViewById<ViewPager>(R.id.monthViewPager)
        waitFor { month.adapter != null && month.width > 0 }
        val cell = month.width / 7f
        val index = date.withDayOfMonth(1).dayOfWeek.value % 7 + date.dayOfMonth - 1
        val at = IntArray(2).also { month.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            month.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + (index % 7 + 0.5f) * cell, at[1] + (index / 7 + 0.5f) * cell, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun titled(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { titled(g.getChildAt(it), text) } }

    /** Taps the tab titled [tab] and lets [pager] turn to its page: the frame drawn once the turn's animation is over. */
    private fun Activity.turn(pager: ViewPager, tab: String) {
        tap(titled(window.decorView, tab)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pager.computeScroll()
    }

    /** The cover of the record's [tab] (序言, the preface, comes before the plan's 第1套). */
    private fun PlanStudyRecordActivity.cover(tab: String = "第1套"): View {
        val pager = findViewById<ViewPager>(R.id.view_pager)
        turn(pager, tab)
        val page = supportFragmentManager.fragments.mapNotNull { it.view }.first { it.left == pager.scrollX }
        waitFor { page.findViewById<TextView>(R.id.tv_title).text.isNotEmpty() } // its days have come: a tap before does nothing
        return page.findViewById(R.id.iv)
    }

    /**
     * 55, 56: the guide's answers made the plan the card shows (lesson, pass mark, homework); the record's day of study
     * opens its summary, its copybook shows the lesson's practice photo, its month arrows turn the calendar and its title
     * both ways, and its week's cover opens the plan page for a non-member.
     */
    @Test
    fun guidedPlanShowsOnTheCardTheRecordAndThePlanPage() {
        guidedUser()
        val card = home.mPlanData!!
        assertEquals(listOf(3, 11, 80, -1), listOf(card.total_course_num, card.video_id, card.minimum_percent, card.review_type))
        assertEquals("立即学习", home.binding.stvRightBtn.text.toString())
        // No homework yet: the card's small button has no label and opens nothing; a day finished today asks for its practice.
        while (shadowOf(app).nextStartedActivity != null) Unit
        home.binding.tvCashTodayPlan.performClick()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        runBlocking {
            getApiService().finishPlanDay("11", "1")
            getApiService().reportPlanDuration("300", "11")
            getApiService4().uploadCourseWordPractice("11", "1003", "files/practice_600x800.png", null) // the lesson's 永, in 多宝塔碑
        }
        loadCard()
        assertEquals("完成练习", home.binding.stvLeftBtn.text.toString())
        home.binding.stvLeftBtn.performClick()
        assertEquals(PracticeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val record = record()
        assertTrue(record.texts().containsAll(listOf("第1套", "第1课", "第3课", "完成度:33%")))
        val before = shadowOf(app).latestPopupWindow
        record.tapDay(LocalDate.now())
        waitFor { shadowOf(app).latestPopupWindow.let { it !== before && it.isShowing } }
        val day = shadowOf(app).latestPopupWindow // the day's lessons and minutes, closed by its 确定
        assertEquals(listOf(LocalDate.now().toString(), "1", "5"), listOf(R.id.tv_time, R.id.tv1, R.id.tv2).map { day.contentView.findViewById<TextView>(it).text.toString() })
        record.tap(day.contentView.findViewById(R.id.stv_btn))
        assertFalse(day.isShowing)
        val records = record.findViewById<RecyclerView>(R.id.rv)
        waitFor { (records.getChildAt(0)?.findViewById<RecyclerView>(R.id.rv)?.getChildAt(0)?.height ?: 0) > 0 }
        val photo = records.getChildAt(0).findViewById<RecyclerView>(R.id.rv).getChildAt(0) // whole on the screen once scrolled to
        photo.requestRectangleOnScreen(Rect(0, 0, photo.width, photo.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Rect().let { photo.getGlobalVisibleRect(it) && it.height() == photo.height })
        val title = record.findViewById<TextView>(R.id.monthTxt)
        for ((arrow, month) in listOf(R.id.lastMonth to YearMonth.now().minusMonths(1), R.id.nextMonth to YearMonth.now())) {
            val expected = "%d年%02d月".format(month.year, month.monthValue)
            record.tap(record.findViewById(arrow))
            waitFor { title.text.toString() == expected }
            assertEquals(expected, title.text.toString())
        }
        // 52: the 序言 tab's cover opens the preface day for a non-member too; its lesson's 名帖赏析 tab lists the guide courses, each opening its course.
        record.tap(record.cover("序言"))
        val preface = open<DayPlanDetailsActivity>()
        waitFor { "第1课：执笔与坐姿" in preface.texts() }
        preface.tap(titled(preface.window.decorView, "第1课：执笔与坐姿")!!)
        val lesson = open<DayPlanPrefaceDetailsActivity>()
        waitFor { "名帖赏析" in lesson.titleList }
        lesson.turn(lesson.findViewById(R.id.vp_content), "名帖赏析")
        val guides = lesson.fragmentList.filterIsInstance<FamousCalligraphyFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { guides.childCount > 0 }
        assertEquals(listOf("兰亭序导读", "十七帖导读"), texts(guides))
        lesson.tap(guides.getChildAt(0))
        assertEquals("2", next<CourseDetailActivity>().get().intent.getStringExtra("courseId"))
        record.tap(record.cover())
        val show = open<PlanShowActivity>()
        waitFor { "楷书，3天，多宝塔碑、九成宫醴泉铭" in show.texts() }
        assertTrue(show.texts().containsAll(listOf("楷书21天", "修改计划")))
    }

    /**
     * 52: the card's 立即学习 opens today's lesson, which plays on after the page was left for a moment (the practice
     * photo's picker) to its end; back on the home tab the card counts the finished day.
     */
    @Test
    fun cardLessonPlaysToItsEndAndTheCardCountsIt() {
        guidedUser()
        assertEquals("0/3课", home.binding.tvCourseProgress.text.toString())
        home.binding.stvRightBtn.performClick()
        mainScreen.pause()
        val lesson = next<DayPlanVideoDetailsActivity>()
        waitFor { lesson.get().details != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100))
        lesson.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200))
        waitFor { lesson.get().videoRecord }
        lesson.pause()
        mainScreen.resume()
        waitFor { home.binding.tvCourseProgress.text.toString() == "1/3课" }
        assertEquals(listOf("1/3课", "共学习 1天"), listOf(home.binding.tvCourseProgress.text.toString(), home.binding.tvStudyDayTotal.text.toString()))

        // 13: the second day's lesson is free too; with two lessons done the red-packet task offers 去使用, the member page from home_discount_activity.
        // The card's plan answer of the way back first: a tap before it opens the finished day again, and its answer clears the tap's isStudyPlanOf.
        waitFor { home.binding.stvRightBtn.text.toString() == "继续学习" }
        assertEquals("继续学习", home.binding.stvRightBtn.text.toString())
        home.binding.stvRightBtn.performClick()
        mainScreen.pause()
        val second = next<DayPlanVideoDetailsActivity>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300))
        waitFor { second.get().videoRecord }
        second.pause()
        mainScreen.resume()
        waitFor { home.binding.tvCash.text.toString() == "去使用" }
        assertEquals("去使用", home.binding.tvCash.text.toString())
        home.binding.tvCash.performClick()
        val vip = shadowOf(app).nextStartedActivity
        assertEquals(listOf(VipDetailsWithNoPayedActivity::class.java.name, "home_discount_activity", "home_discount_activity"),
            listOf(vip.component!!.className, vip.getStringExtra("from"), SystemNetAPIManager.getInstance().orderFrom))
        // Over the member page the task's offer counts down the day it lasts (hh mm ss); its close shows, and 领取 claims and closes it.
        val page = Robolectric.buildActivity(VipDetailsWithNoPayedActivity::class.java, vip).setup().get()
        waitFor { shadowOf(app).latestPopupWindow?.let { it.isShowing && it.contentView.findViewById<View>(R.id.tv_m1) != null } == true }
        val offer = shadowOf(app).latestPopupWindow
        val digits = { listOf(R.id.tv_m1, R.id.tv_m2, R.id.tv_m3, R.id.tv_m4, R.id.tv_m5, R.id.tv_m6).joinToString("") { offer.contentView.findViewById<TextView>(it).text } }
        val left = digits()
        assertTrue(left, left in "235000".."240000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(digits() < left)
        assertTrue(offer.contentView.findViewById<View>(R.id.iv_close).getGlobalVisibleRect(Rect()))
        page.tap(offer.contentView.findViewById(R.id.view_btn))
        assertFalse(offer.isShowing)
    }

    /** 54: 修改计划 opens the plan maker, which adds a style's plan; saving is for members: a non-member's confirm keeps the plan, a member's saves it. */
    @Test
    fun memberSavesTheCustomisedPlan() {
        guidedUser()
        record().cover().performClick()
        open<PlanShowActivity>().findViewById<View>(R.id.stv_change).performClick()
        val make = open<PlanMakeActivity>()
        val style = make.findViewById<RecyclerView>(R.id.rv_style)
        waitFor { style.childCount == 5 }
        style.getChildAt(3).performClick() // 行书
        val learn = make.findViewById<RecyclerView>(R.id.rv_learn)
        waitFor { learn.childCount > 0 }
        learn.getChildAt(0).performClick() // 行书进阶 into the free slot
        make.findViewById<View>(R.id.stv_sure).performClick()
        waitFor { "行书进阶" in texts(make.findViewById(R.id.rv_course)) }
        make.findViewById<View>(R.id.stv_select_sure).performClick()
        loadCard()
        assertEquals(listOf(1), home.mPlanData!!.plan_ids)
        member()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap on the control within 500 ms is ignored
        make.findViewById<View>(R.id.stv_select_sure).performClick()
        waitFor { make.isFinishing }
        loadCard()
        assertEquals(listOf(1, 2), home.mPlanData!!.plan_ids)
    }

    /** 54: scripts mixed out of their order (楷, 草, 篆) score 3.5 and are offered 智能调整, which orders them (篆, 楷, 草), scoring above. */
    @Test
    fun mixedScriptsAreOfferedTheSmartAdjustment() {
        PlanMakeActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), "1") // as the plan page's 修改计划 does
        val make = open<PlanMakeActivity>()
        val style = make.findViewById<RecyclerView>(R.id.rv_style)
        val learn = make.findViewById<RecyclerView>(R.id.rv_learn)
        waitFor { style.childCount == 5 && "楷书21天" in texts(make.findViewById(R.id.rv_select)) }
        for ((index, plan) in listOf(4 to "草书入门", 0 to "篆书入门")) {
            style.getChildAt(index).performClick()
            waitFor { plan in texts(learn) }
            learn.getChildAt(0).performClick()
        }
        make.findViewById<View>(R.id.stv_sure).performClick()
        waitFor { make.mIdsAll.toString() == "1,4,3" && make.findViewById<View>(R.id.group_ai).visibility == View.VISIBLE }
        assertEquals("3.5", (make.viewModel.explainResult.value as ResultState.Success).data.score.score)
        make.findViewById<View>(R.id.stv_ai).performClick()
        waitFor { make.mIdsAll.toString() == "3,1,4" }
        assertEquals(View.GONE, make.findViewById<View>(R.id.group_ai).visibility)
    }

    /** 56, 57: the record opens on 序言 until the plan is begun, and the preface day's 直接进入学习 turns it to the plan; a member's tap on the week's cover opens the day with its lessons. */
    @Test
    fun memberOpensADaysLessons() {
        guidedUser()
        member()
        val record = record()
        val pager = record.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(0, pager.currentItem)
        record.tap(record.cover("序言"))
        val preface = open<DayPlanDetailsActivity>()
        waitFor { "直接进入学习" in preface.texts() }
        preface.tap(titled(preface.window.decorView, "直接进入学习")!!)
        assertEquals(1, pager.currentItem)
        record.tap(record.cover())
        val day = open<DayPlanDetailsActivity>()
        waitFor { "第2课：横画" in day.texts() }
        assertTrue(day.texts().containsAll(listOf("第1课：执笔与坐姿", "Day 1", "【第1周】：第1天 横")))
    }

    /**
     * 58-60: once every day is finished the card offers 回顾: the stage review, then the next stage's copybooks, then its
     * purchase, which ends at the unpaid pay page; after the review 解锁新计划 opens the plan maker for the next plan.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone, for what the review's pages show
    fun finishedStageIsReviewedAndTheNextStageStaysUnpaid() {
        guidedUser()
        runBlocking {
            for (d in listOf("11", "12", "13")) getApiService().finishPlanDay(d, "1")
            getApiService4().uploadJudgeForTeacher("files/practice_600x800.png", "", "1", "0", "") // a practice photo, shown with the next stage
        }
        loadCard()
        assertEquals(listOf("回顾", "解锁新计划"), listOf(home.binding.stvLeftBtn.text.toString(), home.binding.stvRightBtn.text.toString()))
        home.binding.stvLeftBtn.performClick()
        val summary = open<PlanSummaryActivity>()
        val pager = summary.findViewById<ViewPager>(R.id.vvp)
        waitFor { pager.adapter?.count == 5 }
        assertTrue(summary.texts().containsAll(listOf("计划3天，你学习了1天", "33")))
        pager.setCurrentItem(3, false) // the fourth page shows the share and the days studied whole on the screen
        shadowOf(Looper.getMainLooper()).idle()
        val page4 = summary.supportFragmentManager.fragments.filterIsInstance<PlanSummary4Fragment>().single().requireView()
        for (id in listOf(R.id.tv_clock_in, R.id.tv_msg)) {
            val text = page4.findViewById<View>(id)
            val shown = Rect()
            assertTrue(text.getGlobalVisibleRect(shown) && shown.height() == text.height)
        }
        pager.currentItem = 4
        val intro = open<PlanIntroduceCourseActivity>()
        waitFor { "唐 颜真卿《多宝塔碑》，楷书" in intro.texts() }
        assertTrue(intro.texts().containsAll(listOf("多宝塔碑", "九成宫醴泉铭")))
        val work = intro.findViewById<RecyclerView>(R.id.rv_work) // the learner's practice photo, whole on the screen in its frame
        waitFor { (work.findViewHolderForAdapterPosition(0)?.itemView?.height ?: 0) > 0 }
        val photo = work.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(Rect().let { photo.getGlobalVisibleRect(it) && it.height() == photo.height })
        assertTrue("收起介绍" in intro.texts()) // the arrow's word says what it folds and how
        intro.tap(intro.findViewById(R.id.iv_up_down)) // folds the copybook's cover and description away
        assertFalse(intro.findViewById<View>(R.id.riv_egs_desc).isShown || "唐 颜真卿《多宝塔碑》，楷书" in intro.texts())
        assertTrue("展开介绍" in intro.texts())
        ShadowChoreographer.setPaused(true) // the purchase page's pointing hand swings without end
        touch(intro.findViewById(R.id.stv_btn))
        val buy = open<PlanBuyForSecondStageActivity>()
        waitFor { buy.viewModel.vipProductResult.value != null }
        assertTrue("收起介绍" in buy.texts() && buy.findViewById<ImageView>(R.id.iv_egs_arrow).drawable != null)
        buy.tap(buy.findViewById(R.id.iv_toggle)) // folds the description; the word says so
        waitFor { "展开介绍" in buy.texts() }
        assertTrue("展开介绍" in buy.texts() && !buy.findViewById<View>(R.id.riv_egs_desc).isShown)
        buy.findViewById<View>(R.id.tv_unlock).performClick()
        var pay: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { pay = it } != null }
        assertEquals(VipPayActivity::class.java.name, pay!!.component!!.className)
        assertEquals("advanced", pay!!.getStringExtra("producId"))
        assertEquals("30", pay!!.getStringExtra("discountPrice")) // the pay page's −30元
        assertEquals("0", runBlocking { getApiService4().getMemberInfo("") }.responseData.vip_state)
        // Closing the page offers the discount once more; 放弃优惠 ends on the tip page, whose one button leads home.
        buy.findViewById<View>(R.id.iv_close).performClick()
        buy.supportFragmentManager.executePendingTransactions()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        val tip = open<PlanNoBuyTipActivity>()
        touch(tip.findViewById(R.id.stv_btn))
        next<MainActivity>()
        home.binding.stvRightBtn.performClick()
        (ShadowDialog.getLatestDialog() as CommonDialog).findViewById<View>(R.id.positive).performClick()
        open<PlanMakeActivity>()
    }
}
