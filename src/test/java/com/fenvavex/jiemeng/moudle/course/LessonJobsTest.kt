package com.fenvavex.jiemeng.moudle.course

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.course.ui.CourseInfoFragment
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithPhoneNewActivity
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanVideoDetailsActivity
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** Lessons: a course video plays to its end; a plan lesson's study report brings its rewards (from the home card: PlanJobsTest). */
@RunWith(RobolectricTestRunner::class)
class LessonJobsTest : BackendTest() {

    private fun signIn(phone: String) {
        val login = Robolectric.buildActivity(LoginWithPhoneNewActivity::class.java).setup().get()
        phoneLogin(login, phone)
        waitFor { login.isFinishing }
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun popups(activity: Activity) =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.filter { it.javaClass.simpleName == "PopupDecorView" }

    /** The text colours of a tab strip's titles; a title without colours is drawn transparent. */
    private fun tabColours(v: View): List<Int> = if (v is TextView) listOf(v.currentTextColor)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tabColours(g.getChildAt(it)) } }.orEmpty()

    /** Lets the player's clock run for the given seconds. */
    private fun play(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The course page shows its tabs in colour and its intro (pictures, 问问老师); the free first video plays to its end and the next, a members' video, asks for membership. */
    @Test
    fun courseVideoPlaysToItsEnd() {
        signIn("13800000021")
        val intent = Intent(ApplicationProvider.getApplicationContext(), CourseDetailActivity::class.java).putExtra("courseId", "1")
        val page = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
        waitFor { page.currentVideo != null }
        assertTrue(texts(page.window.decorView).containsAll(listOf("课程介绍", "目录", "章节")))
        assertEquals(listOf(0xFFAA7431, 0xFF000000, 0xFF000000).map { it.toInt() }, tabColours(page.findViewById(R.id.tab_detail)))
        // 课程介绍, the page the course opens on: the course's pictures and 问问老师 for its teacher.
        val intro = page.supportFragmentManager.fragments.filterIsInstance<CourseInfoFragment>().single().requireView()
        val pictures = intro.findViewById<RecyclerView>(R.id.rv_info)
        waitFor { (pictures.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(2, View.VISIBLE), listOf(pictures.adapter!!.itemCount, intro.findViewById<View>(R.id.iv_talk_to_teacher).visibility))
        play(299)
        assertEquals(0, page.currentIndex) // still playing the first
        play(1)
        waitFor { page.findViewById<View>(R.id.ll_vip_view).visibility == View.VISIBLE }
        assertEquals(1, page.currentIndex)
    }

    /** The lesson's tabs are in colour; the finished lesson's report shows the day's points first, each reward after the last one closes; the feedback form's rating and 确定, tapped where they show, send the learner's rating. */
    @Test
    fun finishedLessonShowsRewards() {
        signIn("13800000023")
        runBlocking { getApiService4().modifyPlanV2("1", "0", "") }
        DayPlanVideoDetailsActivity.start(ApplicationProvider.getApplicationContext(), "1", "第1天 横", "11", "11", "", "0", 1, 11)
        val page = Robolectric.buildActivity(DayPlanVideoDetailsActivity::class.java,
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity).setup().get()
        waitFor { page.details != null && tabColours(page.findViewById(R.id.tab_detail)).isNotEmpty() }
        assertTrue(tabColours(page.findViewById(R.id.tab_detail)).all { android.graphics.Color.alpha(it) == 255 })
        play(300)
        waitFor { popups(page).isNotEmpty() }
        assertTrue(texts(popups(page).last()).contains("+10"))
        popups(page).last().findViewById<View>(R.id.stv_sure).performClick() // the points, then the badge of the first day
        waitFor { popups(page).lastOrNull()?.findViewById<View>(R.id.tv_name) != null }
        popups(page).last().findViewById<View>(R.id.stv_sure).performClick()
        val feedback = { popups(page).lastOrNull { it.findViewById<View>(R.id.iv3) != null } }
        waitFor { popups(page).lastOrNull()?.findViewById<View>(R.id.tv_cancel) != null } // the study reminder; the form waits for it to close
        assertEquals(null, feedback())
        touch(popups(page).last().findViewById(R.id.tv_cancel))
        waitFor { feedback() != null }
        touch(feedback()!!.findViewById(R.id.iv3))
        touch(feedback()!!.findViewById(R.id.stv_btn))
        waitFor { feedback() == null }
        assertEquals("反馈成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
