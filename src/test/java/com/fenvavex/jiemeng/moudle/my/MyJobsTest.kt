package com.fenvavex.jiemeng.moudle.my

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.jiemeng.utils.MyToolUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Entries of the My tab, opened the way the tab opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyJobsTest : BackendTest() {
    /** 开通会员 opens the VIP page, whose product rows show the backend's membership products. */
    @Test
    fun openVipShowsTheProducts() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyToolUtils.goToVip(host, "")
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val vip = Robolectric.buildActivity(VipDetailsWithNoPayedActivity::class.java, started).setup().get()
        val rows = vip.findViewById<RecyclerView>(R.id.rv_product)
        waitFor { vip.productList.isNotEmpty() && rows.childCount > 0 }
        assertEquals("月度会员", rows.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
    }
}
