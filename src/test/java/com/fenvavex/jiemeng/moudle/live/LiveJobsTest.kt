package com.fenvavex.jiemeng.moudle.live

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.live.ui.BookingRecordActivity
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneSubscribeActivity
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneSubscribeSuccessActivity
import com.fenvavex.jiemeng.moudle.live.viewmodel.orderCreate
import com.fenvavex.mymvvm.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** One-to-one lessons: booking behind a paid order, the booking's page and the booking record. */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest : BackendTest() {
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun signIn(phone: String) = runBlocking {
        getApiService().sendSmsCode(phone)
        CacheUtil.setUser(getApiService().loginWithPhone("", phone, backend.lastSmsCode(phone)!!).responseData)
        CacheUtil.setIsLogin(true)
    }

    @Test
    fun bookingWaitsForAPaidOrderThenShowsOnItsPageAndInTheRecord() {
        signIn("13800000040")
        // The course page's trial order for the teacher's course, unpaid.
        val order = runBlocking { orderCreate("1", 1, 301, 1).responseData.order_code }
        val intent = Intent(ApplicationProvider.getApplicationContext(), OneToOneSubscribeActivity::class.java).putExtra("id", 1).putExtra("courseId", -1)
        val form = open(OneToOneSubscribeActivity::class.java, intent)
        val submit = form.findViewById<View>(R.id.tv_to_pay)
        waitFor { submit.visibility == View.VISIBLE }
        form.findViewById<TextView>(R.id.et_phone).text = "13800000040"
        submit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())

        backend.markOrderPaid(order)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's repeat guard
        submit.performClick()
        waitFor { form.isFinishing }
        val success = shadowOf(form).nextStartedActivity
        assertEquals(OneToOneSubscribeSuccessActivity::class.java.name, success.component!!.className)
        assertEquals(order, success.getStringExtra("orderCode"))
        val page = open(OneToOneSubscribeSuccessActivity::class.java, success)
        val dates = page.findViewById<RecyclerView>(R.id.rv_date)
        waitFor { (dates.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, dates.adapter!!.itemCount)

        // The record's first tab lists it, its badge counts it.
        val record = open(BookingRecordActivity::class.java)
        val booked = { record.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_booking) }
        waitFor { (booked()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, booked()!!.adapter!!.itemCount)
    }
}
