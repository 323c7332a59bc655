package com.fenvavex.jiemeng.moudle.works

import android.widget.LinearLayout
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.adapter.CopywritingListAdapter
import com.fenvavex.jiemeng.moudle.works.adapter.WorksListAdapter
import com.fenvavex.jiemeng.moudle.works.ui.CopywritingListFragment
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.moudle.works.ui.ZitieListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The works tab: each gallery category is a page listing its copybooks or its video blocks; a copybook opens its reader. */
@RunWith(RobolectricTestRunner::class)
class WorksJobsTest : BackendTest() {
    @Test
    fun categoryPagesListTheirCopybooksAndVideos() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<LinearLayout>(R.id.ll_items).getChildAt(1).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("tag_1")?.isVisible == true }
        val works = activity.supportFragmentManager.findFragmentByTag("tag_1") as WorksFragment
        val pages = { works.childFragmentManager.fragments }

        // The first category (楷书字帖) lists its two copybooks; tapping one opens the reader on it.
        val kaishu = { pages().filterIsInstance<ZitieListFragment>().firstOrNull { it.requireArguments().getString("categoryId") == "1" } }
        val rows = { (kaishu()?.binding?.rvWorks?.adapter as WorksListAdapter?)?.data.orEmpty().mapNotNull { it.itemBean?.data?.zitie_id } }
        waitFor { rows().isNotEmpty() }
        assertEquals(listOf("102", "103"), rows())
        kaishu()!!.binding.rvWorks.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ZitieActivity::class.java.name, opened.component!!.className)

        // The video category lists the video blocks of the backend's category 3.
        works.binding.vpContent.currentItem = 2
        val videos: () -> List<String> = { pages().filterIsInstance<CopywritingListFragment>().firstOrNull()?.let { (it.binding.rvCopywriting.adapter as CopywritingListAdapter).data.mapNotNull { s -> s.itemBean?.data?.zitie_id } }.orEmpty() }
        waitFor { videos().isNotEmpty() }
        assertEquals(listOf("101", "102"), videos())
    }
}
