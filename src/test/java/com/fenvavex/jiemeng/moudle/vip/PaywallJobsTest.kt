package com.fenvavex.jiemeng.moudle.vip

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.network3.ResultState
import com.fenvavex.jiemeng.BackendTest
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.lurebuy.ui.LurebuyWithPay1Activity
import com.fenvavex.jiemeng.moudle.lurebuy.ui.LurebuyWithSeniorPayActivity
import com.fenvavex.jiemeng.moudle.lurebuy.ui.LurebuyWithSeniorQuestionActivity
import com.fenvavex.jiemeng.moudle.lurebuy.ui.version421.GuidePlan2Activity
import com.fenvavex.jiemeng.moudle.lurebuy.ui.version421.GuideQuestionActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipByEventActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipIntroduceActivity
import com.fenvavex.jiemeng.moudle.vip.ui.VipPayActivity
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.widget.pop.guide.GuideRetainPopupWindow
import com.fenvavex.jiemeng.widget.pop.tip.PayCancelPopupWindow
import com.fenvavex.mymvvm.utils.CacheUtil
import com.github.piasy.biv.view.BigImageView
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The guide's questions, plan and paywalls, the member centre, its benefits page and checkout: nothing is ever paid. */
@RunWith(RobolectricTestRunner::class)
class PaywallJobsTest : BackendTest() {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun guest() {
        ShadowChoreographer.setPaused(true) // frames come with the clock, so endless animations leave the looper idle
        runBlocking { getApiService().loginAsVisitor("") } // the guest the welcome page signs in; its cookie carries the token
    }

    /** No step button on the first question; an answer moves on, 上一步 goes back, and then 下一步 shows. */
    @Test
    fun questionStepButtonsFollowTheFurthestAnsweredPage() {
        val guide = open(GuideQuestionActivity::class.java)
        val prev = guide.findViewById<View>(R.id.btn_prev)
        val next = guide.findViewById<View>(R.id.btn_next)
        waitFor { find(guide.window.decorView, "零基础") != null }
        assertEquals(listOf(View.GONE, View.GONE), listOf(prev.visibility, next.visibility))
        tap(guide, "零基础")
        waitFor { prev.visibility == View.VISIBLE }
        assertEquals(View.GONE, next.visibility)
        prev.performClick()
        waitFor { next.visibility == View.VISIBLE }
        assertEquals(View.GONE, prev.visibility)
    }

    /** The teacher plan page shows its image from the code's fixed host, served here; 解锁计划 opens the paywall. */
    @Test
    fun teacherPlanShowsItsImageThenUnlockOpensThePaywall() {
        val plan = open(GuidePlan2Activity::class.java)
        val image = plan.findViewById<BigImageView>(R.id.iv_guide)
        waitFor { image.currentImageFile != null }
        assertNotNull(image.currentImageFile)
        tap(plan, "解锁计划")
        val paywall = next()
        assertEquals(LurebuyWithPay1Activity::class.java.name, paywall.component!!.className)
        assertTrue(paywall.getBooleanExtra("isStudyByTeacher", false))
    }

    /** Products, the retain offer on the first close, and 立即支付 on the auto-renew product: agreement, then the pay page. */
    @Test
    fun onboardingPaywallOffersToStayAndPayingEndsOnThePayPage() {
        CacheUtil.setIsShowLurebuyPayDialog(true)
        val paywall = open(LurebuyWithPay1Activity::class.java)
        waitFor { paywall.findViewById<RecyclerView>(R.id.rv_product).adapter!!.itemCount == 3 }
        paywall.findViewById<View>(R.id.iv_close).performClick()
        val offer = popup<GuideRetainPopupWindow>()
        assertEquals("￥198 领取体验", offer.contentView.findViewById<TextView>(R.id.stv_btn).text.toString())
        offer.contentView.findViewById<View>(R.id.stv_btn).performClick() // buys the offer: WeChat is missing, so the pay page opens
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("年度", next().getStringExtra("productName"))
        assertTrue(!paywall.isFinishing)

        tap(paywall, "月度")
        tap(paywall, "立即支付")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "同意") // the auto-renew agreement
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val pay = next()
        assertEquals(VipPayActivity::class.java.name, pay.component!!.className)
        assertEquals("15", pay.getStringExtra("discountPrice"))
    }

    /** The teacher plan's paywall picks the master card, which 立即支付 takes to the pay page. */
    @Test
    fun teacherPlanPaywallPicksTheMasterCard() {
        val paywall = open(LurebuyWithPay1Activity::class.java, Intent(app, LurebuyWithPay1Activity::class.java).putExtra("isStudyByTeacher", true))
        waitFor { paywall.findViewById<RecyclerView>(R.id.rv_product).adapter!!.itemCount == 3 }
        tap(paywall, "立即支付")
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("master1", next().getStringExtra("producId"))
    }

    /** At most three answers, then the advanced paywall: auto-renew agreement, pay page, and the retain offer on close. */
    @Test
    fun advancedPathAnswersThenPaysNothingAndIsOfferedToStay() {
        val questions = open(LurebuyWithSeniorQuestionActivity::class.java)
        for (option in listOf("笔画", "结构", "章法", "其他")) tap(questions, option)
        assertEquals("最多选择3项", ShadowToast.getTextOfLatestToast())
        tap(questions, "提交")
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val paywall = startNext() as LurebuyWithSeniorPayActivity
        waitFor { paywall.getProductList().size == 3 }
        tap(paywall, "月度")
        tap(paywall, "立即支付")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "同意")
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("月度", next().getStringExtra("productName"))
        CacheUtil.setIsShowLurebuyPayDialog(true)
        paywall.findViewById<View>(R.id.iv_close).performClick()
        popup<GuideRetainPopupWindow>()
        assertTrue(!paywall.isFinishing)
    }

    /** The member centre shows benefits, copybook and course tabs; a course tab shows its courses, each card opening its own; checkout opens the pay page, which names the product with 会员 once. */
    @Test
    fun memberCentreShowsItsSectionsAndChecksOut() {
        val centre = openCentre()
        waitFor { centre.findViewById<RecyclerView>(R.id.rv_vip_introduce).childCount == 2 }
        assertEquals(3, (centre.findViewById<MagicIndicator>(R.id.tab_type).navigator as CommonNavigator).adapter.count)
        val courseTabs = centre.findViewById<MagicIndicator>(R.id.tab_type_course)
        find(courseTabs, "名家导读")!!.performClick()
        assertTrue(centre.findViewById<RecyclerView>(R.id.rv_course).adapter!!.itemCount > 0)
        for ((card, course) in listOf("兰亭序导读" to "2", "十七帖导读" to "4")) { // the two cards of a row open their own course
            tap(centre, card)
            assertEquals(course, next().getStringExtra("courseId"))
        }
        val works = centre.findViewById<RecyclerView>(R.id.srv) // the members' works, a picture a cell
        waitFor { works.childCount > 0 }
        assertTrue(works.getChildAt(0).height > 0)
        tap(centre, "月度")
        centre.findViewById<View>(R.id.tv_to_pay).performClick()
        val pay = startNext() as VipPayActivity
        assertEquals("示例学堂月度会员", pay.findViewById<TextView>(R.id.tv_product_name).text.toString()) // 会员 once
    }

    /** Each copybook tab lists the videos of its own category. */
    @Test
    fun memberCentreCopybookTabsListTheirOwnVideos() {
        val centre = openCentre()
        val titles = { centre.mBlockInfoAdapter.data.flatMap { listOfNotNull(it.info1, it.info2) }.map { it.data.title } }
        waitFor { titles().isNotEmpty() } // the first tab's preload lands first (a later answer would replace a tab's list)
        for ((tab, videos) in listOf("行书字帖" to listOf("永字行书写法"), "楷书字帖" to listOf("永字楷书写法", "永字楷书笔顺", "大字楷书写法"), "字帖视频" to listOf("永字行书写法", "永字楷书写法", "永字楷书笔顺", "大字楷书写法"))) {
            find(centre.findViewById(R.id.tab_type), tab)!!.performClick()
            waitFor { titles() == videos }
            assertEquals(videos, titles())
        }
    }

    /** Back on the member centre asks to stay; 更多特权 opens the benefits page, whose products show. */
    @Test
    fun memberCentreBackLeadsToTheBenefitsPage() {
        val centre = openCentre()
        centre.onBackPressed()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "更多特权")
        val benefits = startNext() as VipIntroduceActivity
        val products = benefits.findViewById<RecyclerView>(R.id.rv_product)
        waitFor { products.childCount == 3 }
        val card = products.getChildAt(1).findViewById<View>(R.id.scl_bg) // each product is a framed card
        assertTrue(card.isShown && card.width > 0 && card.height > 0)
        tap(benefits, "年度") // a year product: the service picture changes
        assertTrue(!benefits.isFinishing && !centre.isFinishing)
    }

    /** The 1V1 hub's live-member offer checks out its own product; checkout ends unpaid: cancel reasons (one leads to the benefits), verification refused; only the test's own payment passes it. */
    @Test
    fun checkoutEndsUnpaidAndOnlyATestPaymentVerifies() {
        tap(open(VipByEventActivity::class.java), "立即开通")
        val pay = startNext() as VipPayActivity
        assertEquals(listOf("示例学堂直播会员", "-100元"), listOf(R.id.tv_product_name, R.id.tv_discount_price).map { pay.findViewById<TextView>(it).text.toString() })
        tap(pay, "立即支付")
        val reasons = popup<PayCancelPopupWindow>().contentView.findViewById<RecyclerView>(R.id.rv)
        waitFor { reasons.childCount == 3 }
        tap(reasons, "想先了解会员权益")
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(VipIntroduceActivity::class.java.name, next().component!!.className)

        val order = (pay.viewModel.createOrderResult.value as ResultState.Success).data.order_code
        pay.viewModel.verifyPay(order)
        waitFor { pay.viewModel.verifyPayResult.value is ResultState.Error }
        pay.viewModel.getVipInfo()
        waitFor { pay.viewModel.vipInfoResult.value is ResultState.Success }
        assertNotEquals("1", (pay.viewModel.vipInfoResult.value as ResultState.Success).data.vip_state)
        backend.markOrderPaid(order) // the page checks again 5 s later and then finds the order paid
        waitFor { pay.isFinishing }
        assertTrue(pay.isFinishing)
    }

    private fun openCentre(): VipDetailsWithNoPayedActivity {
        MyToolUtils.goToVip(open(Activity::class.java), "")
        val centre = startNext() as VipDetailsWithNoPayedActivity
        waitFor { centre.productList.size == 3 && centre.workTypeTitles.isNotEmpty() }
        return centre
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun next(): Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started")

    private fun startNext(): Activity = next().let { open(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it) }

    @Suppress("UNCHECKED_CAST")
    /** The shown popup window of type [T] (a page may show more than one at a time: the first close shows two). */
    private inline fun <reified T : PopupWindow> popup(): T {
        val shown = {
            WindowManagerGlobal.getInstance().windowViews.mapNotNull { v ->
                runCatching { v.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(v) }.getOrNull() as? T
            }.firstOrNull { it.isShowing }
        }
        waitFor { shown() != null }
        return shown()!!
    }

    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps a view by its text where a finger would land: its clickable parent. */
    private fun tap(root: View, text: String) {
        waitFor { find(root, text) != null }
        var view = find(root, text) ?: throw AssertionError("no $text")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps come a second apart, past the screens' repeat guards
    }

    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && text.contentEquals(v.text) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
