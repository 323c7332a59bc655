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

/** The home tab's entries: "my collection" lists the user's collected copybooks; a copybook of 热门字帖 opens its reader; the live note's 预约 reserves the class at the backend, and the home tab shows it reserved from then on. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : BackendTest() {
    @Test
    fun copybookOpensReaderAndLiveNoteReserves() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentByTag("tag_0") as Dictionary2Fragment
        val firstBlockItem = { home.binding.rvBlock.getChildAt(0)?.findViewById<RecyclerView>(R.id.rv_block_list)?.getChildAt(0) }
        waitFor { firstBlockItem() != null && home.binding.stvLiveNote.text == "楷书直播公开课" }
        firstBlockItem()!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ZitieActivity::class.java.name, opened.component!!.className)
        assertEquals("101", opened.getStringExtra("zid"))

        // Reserving needs a user: the My tab signs in as a visitor first.
        val bar = activity.findViewById<LinearLayout>(R.id.ll_items)
        bar.getChildAt(4).performClick()
        waitFor { CacheUtil.getVipInfo() != null }
        bar.getChildAt(0).performClick()
        waitFor { home.isVisible }
        home.binding.tvLiveNoteGoto.performClick()
        waitFor { home.binding.tvLiveNoteGoto.text == "已预约" }
        assertEquals("已预约", home.binding.tvLiveNoteGoto.text.toString())

        // A later start of the home tab reads the reservation back from home/live/guide.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home2 = again.supportFragmentManager.findFragmentByTag("tag_0") as Dictionary2Fragment
        waitFor { home2.binding.stvLiveNote.text == "楷书直播公开课" }
        assertEquals("已预约", home2.binding.tvLiveNoteGoto.text.toString())
    }

    @Test
    fun collectedCopybookShowsInMyCollection() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<LinearLayout>(R.id.ll_items).getChildAt(4).performClick()
        waitFor { CacheUtil.getVipInfo() != null }
        runBlocking { getApiService().addFavoriteZitie("101", "1", "0") }

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = again.supportFragmentManager.findFragmentByTag("tag_0") as Dictionary2Fragment
        waitFor { home.mCollectZTList.isNotEmpty() }
        assertEquals(listOf("101"), home.mCollectZTList.map { it.zitie_id })
        assertEquals(android.view.View.VISIBLE, home.binding.rvZitie.visibility)
    }
}
