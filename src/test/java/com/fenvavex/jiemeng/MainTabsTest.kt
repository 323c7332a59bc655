package com.fenvavex.jiemeng

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.fenvavex.jiemeng.bean.FindGroupedItem
import com.fenvavex.jiemeng.moudle.dictionary.Dictionary2Fragment
import com.fenvavex.jiemeng.moudle.live.ui.fragment.Find2Fragment
import com.fenvavex.jiemeng.moudle.my.MyWithNewFragment
import com.fenvavex.jiemeng.moudle.remark.fragments.CourseMainFragment
import com.fenvavex.jiemeng.moudle.remark.fragments.PracticeFirstFragment
import com.fenvavex.jiemeng.moudle.works.WorksFragment
import com.fenvavex.linkage.LinkageIndicatorRecyclerView2
import com.fenvavex.mymvvm.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MainActivity's bottom bar: each tab, when its item is clicked, shows its fragment with what the backend returns. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : BackendTest() {
    @Test
    fun eachTabShowsItsFragmentWithBackendContent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        val bar = activity.findViewById<LinearLayout>(R.id.ll_items)
        // Clicks the bar child at index and waits, up to waitFor's 30 s, until the fragment tagged
        // with that same index is visible; then it returns that fragment.
        fun <F : Fragment> open(index: Int): F {
            bar.getChildAt(index).performClick()
            waitFor { fragments.findFragmentByTag("tag_$index")?.isVisible == true }
            @Suppress("UNCHECKED_CAST")
            return fragments.findFragmentByTag("tag_$index") as F
        }

        val home = fragments.findFragmentByTag("tag_0") as Dictionary2Fragment
        // The section list and the banner both fill asynchronously, so the test waits for both (5
        // sections and at least one banner) before the asserts below read them.
        waitFor { home.mDictionaryList.size == 5 && home.binding.bannerHome.realCount > 0 }
        assertTrue(home.isVisible)
        assertEquals(listOf("热门字帖", "精选课程", "名帖赏析", "字帖视频", "名师指导"), home.mDictionaryList.map { it.title })
        assertEquals(2, home.binding.bannerHome.realCount)

        val works = open<WorksFragment>(1)
        waitFor { works.mTypeList.isNotEmpty() }
        // Opening another tab hides the one shown before it.
        assertFalse(home.isVisible)
        assertEquals(listOf("楷书字帖", "行书字帖", "字帖视频"), works.mTypeList.map { it.name })

        val find = open<Find2Fragment>(2)
        // Read afresh on each call, since the secondary adapter can be null, giving an empty list,
        // until the linkage view is filled.
        val groups = { LinkageIndicatorRecyclerView2.getSecondaryAdapterOf(find.binding.linkageView)?.items.orEmpty() }
        waitFor { groups().isNotEmpty() }
        // The first group's info carries both the teacher list and the course list.
        val teachers = groups()[0].info as FindGroupedItem.ItemInfo
        assertEquals(listOf("李老师", "张老师"), teachers.liveTeacherList.map { it.teacher_name })
        assertEquals(listOf("楷书一对一", "行书小班课"), teachers.liveCourseList.map { it.course_name })

        // The start requests answer "log in" (E00000401) first: let them all land before the visitor signs in.
        waitFor { Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") } }
        // The My tab signs in as a visitor, kept apart from a registered user.
        val my = open<MyWithNewFragment>(4)
        waitFor { CacheUtil.isLoginWithYouke() }
        // A visitor sign-in sets the visitor flag while isLogin stays false.
        assertTrue(my.isVisible && CacheUtil.isLoginWithYouke() && !CacheUtil.isLogin())

        // The practice tab shows the intro page with the practice header image from judge/head.
        val course = open<CourseMainFragment>(3)
        // The intro page sits two fragment managers deep, in a child of the course fragment, so
        // the search flattens each child's own children.
        val intro = { course.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<PracticeFirstFragment>().firstOrNull() }
        waitFor { intro() != null }
        assertTrue(course.isVisible && intro()!!.isVisible)
        // Only the file path's ending is compared, so the check holds whatever address precedes
        // it.
        assertTrue(intro()!!.requireArguments().getString("img")!!.endsWith("/files/judge_head_750x300.png"))
    }
}
