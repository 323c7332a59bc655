package com.fenvavex.jiemeng.moudle.live

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import backend.BackendServer
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneListActivity
import com.fenvavex.jiemeng.moudle.live.ui.fragment.Find2Fragment
import com.fenvavex.linkage.LinkageIndicatorRecyclerView2
import com.fenvavex.mymvvm.utils.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The 1对1 tab: the private-tutor group's "more" in its header opens the one-to-one list. */
@RunWith(RobolectricTestRunner::class)
class FindJobsTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        CacheUtil.setIsAgreePrivacyAgreement(true)
    }

    @After
    fun stop() = backend.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun tutorGroupMoreOpensOneToOneList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<LinearLayout>(R.id.ll_items).getChildAt(2).performClick()
        val groups = { (activity.supportFragmentManager.findFragmentByTag("tag_2") as Find2Fragment?)?.binding?.linkageView }
        val more = { groups()?.let { LinkageIndicatorRecyclerView2.getSecondaryRecycler(it).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_more) } }
        waitFor { more() != null }
        more()!!.performClick()
        assertEquals(OneToOneListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
