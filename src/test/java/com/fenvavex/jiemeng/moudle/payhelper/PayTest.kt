package com.fenvavex.jiemeng.moudle.payhelper

import android.app.Activity
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayBean
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData
import com.fenvavex.jiemeng.moudle.payhelper.listener.PayListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Paying can't complete here: WeChat is not installed, so every channel ends in its one failure. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    private val results = mutableListOf<String>()
    private val listener = object : PayListener {
        override fun success(payBean: PayBean) { results.add("success " + payBean.code) }
        override fun failed(payBean: PayBean) { results.add("failed " + payBean.code) }
    }

    private fun order() = PayData("order_code=LO1", "30").apply {
        appid = "wx0"; partnerid = "p"; prepayid = "LO1"; packageX = "Sign=WXPay"; noncestr = "n"; timestamp = "1"; sign = "s"
    }

    @Test
    fun withoutWeChatEvenAlipayOnlyReportsTheMissingApp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Pay.getInstance().pay(activity, order(), "ali_app", listener)
        // The Alipay SDK answers within a fraction of a second when it runs; it must not run.
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("failed -1000"), results)
    }
}
