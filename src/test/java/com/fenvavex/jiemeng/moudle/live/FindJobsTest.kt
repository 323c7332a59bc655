package com.fenvavex.jiemeng.moudle.live

import android.view.View
import android.widget.LinearLayout
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneListActivity
import com.fenvavex.jiemeng.moudle.live.ui.fragment.Find2Fragment
import com.fenvavex.linkage.LinkageIndicatorRecyclerView2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The 1对1 tab: the private-tutor group's "more" in its header opens the one-to-one list. */
@RunWith(RobolectricTestRunner::class)
class FindJobsTest : BackendTest() {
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
