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

/** Paying can't complete here: the real WeChat and Alipay SDKs fail, and only the failure path runs. */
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
    fun weChatChannelWithoutWeChatInstalledFails() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Pay.getInstance().pay(activity, order(), "wx_app", listener)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("failed -1000"), results)
    }

    @Test
    fun alipayChannelEndsInFailureNeverSuccess() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Pay.getInstance().pay(activity, order(), "ali_app", listener)
        val end = System.currentTimeMillis() + 20_000
        while (results.size < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        // -1000: the WeChat check runs for every channel; "1": the Alipay SDK answers cancelled.
        assertEquals(listOf("failed -1000", "failed 1"), results)
    }
}
