/*
 * Shows a user's one-to-one appointment records in a tab pager, with tabs that depend on whether
 * the cached user is a teacher. `initView` sizes the status-bar spacer and requests user info. The
 * `userInfoResult` observer then calls `initTabs` whether the request succeeds or fails.
 * `initTabs` builds the fragments, the pager adapter and badge-wrapped indicator titles, then
 * requests the head counts. Those counts come back through `appointmentListHeadResult` and are
 * written into the badges collected in `badgeTitleViews`. Whenever `appointmentChangedEvent`
 * fires, the counts are requested again.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.fenvavex.jiemeng.base.MyFragmentStateAdapter
import androidx.viewpager.widget.ViewPager
import android.view.LayoutInflater
import com.fenvavex.jiemeng.moudle.live.ui.fragment.Booking2Fragment
import com.fenvavex.jiemeng.moudle.live.ui.fragment.Booking3Fragment
import com.fenvavex.jiemeng.moudle.live.ui.fragment.BookingFragment
import com.fenvavex.jiemeng.view.pagertitleview.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.ext.showToast
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityBookingRecordBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.moudle.my.viewmodel.UserInfoViewModel
import com.fenvavex.jiemeng.utils.WxMinPragramUtils
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.json.JSONObject

/**
 * 1V1预约记录
 */
class BookingRecordActivity : BaseVmVbActivity<LiveViewModel, ActivityBookingRecordBinding>(),
    ScreenAutoTracker {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Only the target class is set; the screen takes no extras.
            val starter = Intent(context, BookingRecordActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Separate from the base class's `mViewModel`; its `userInfoResult` is the only trigger for
     * building the tabs.
     */
    private val userViewModel: UserInfoViewModel by viewModels()
    /**
     * This field is never reassigned in this class, so every head-count request sends 0.
     */
    private var selectedPosition = 0

    /**
     * Filled once by `initTabs`; its being non-empty is what stops a rebuild.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Filled by `getTitleView` in tab order. Index 0 is the booked tab, and index 1 is the
     * not-yet-booked tab only when three tabs exist.
     */
    private val badgeTitleViews: MutableList<BadgePagerTitleView> = mutableListOf()
    /**
     * Reported as `$title` in tracking. `initTabs` switches it for teachers, so the value sent
     * depends on whether the tabs were already built.
     */
    private var pageTitle: String = "1V1/学生预约记录"

    override fun initListener() {
        mBind.apply {
            setOnClickNoRepeat(ivBack) {
                finish()
            }
            // Opens the customer-service page from `CacheUtil.customerServicePage2` in a WeChat
            // mini program, or shows a toast if WeChat is not installed.
            setOnClickNoRepeat(ivKf) {
                if (WxMinPragramUtils.isWeixinAvilible(this@BookingRecordActivity)) {
                    WxMinPragramUtils.jumpToWxMiniProgram(
                        this@BookingRecordActivity,
                        "gh_000000000000",
                        CacheUtil.customerServicePage2
                    )
                } else {
                    this@BookingRecordActivity.showToast("未安装微信客户端")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent, and the spacer sized in `initView` keeps content
        // from sliding under it.
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.apply {
            // The placeholder view takes the system status bar's height so the header sits below
            // it.
            statusBar.layoutParams.height = getStatusBarHeight()
            // Every callback is empty, so page changes trigger nothing here.
            viewPager.addOnPageChangeListener((object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            }))
            // The tabs are not built here; they wait for `userInfoResult` to emit.
            userViewModel.getUserInfo()
        }

    }

    override fun getScreenUrl(): String {
        return BookingRecordActivity::class.java.name
    }

    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("\$title", pageTitle)
            put("page_type", "1V1")
            // Carries whatever `isFirstInto()` returns at the moment tracking reads these
            // properties.
            put("is_first_time_1", isFirstInto())
        }
    }

    /**
     * Assigned in `initTabs` before the navigator adapter that reads it is attached.
     */
    private lateinit var headList: List<String>

    /** The record's tabs: a teacher's booked and ended lessons, a student's also the bought ones not booked yet; each title holds its count badge. */
    private fun initTabs(isTeacher: Boolean) {
        // If the user-info result emits again, this returns early, so fragments and badge views
        // are not added twice.
        if (fragments.isNotEmpty()) return
        if (isTeacher) pageTitle = "1V1/老师预约记录"
        // A teacher gets 2 titles, booked and ended. A student gets 3, and the fragment list below
        // is built in the same order so titles and pages line up.
        headList = if (isTeacher) listOf("已预约", "已结束") else listOf("已预约", "未预约", "已结束")
        fragments.add(BookingFragment.newInstance())
        if (!isTeacher) fragments.add(Booking2Fragment.newInstance())
        fragments.add(Booking3Fragment.newInstance())
        mBind.viewPager.adapter = MyFragmentStateAdapter(supportFragmentManager, fragments)
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = headList.size

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = ScaleTransitionPagerTitleView(context)
                title.text = headList[index]
                title.normalColor = resources.getColor(R.color.color_999999)
                title.selectedColor = resources.getColor(R.color.color_000000)
                // Tapping a title jumps the pager to the page at the same index.
                title.setOnClickListener { mBind.viewPager.currentItem = index }
                val badgePagerTitleView = BadgePagerTitleView(context)
                badgePagerTitleView.setInnerPagerTitleView(title)
                // The badge is inflated hidden; the head-count observer shows it only when the
                // count is non-zero.
                badgePagerTitleView.badgeView = LayoutInflater.from(context).inflate(R.layout.layout_simple_count_badge, null).apply { visibility = View.GONE }
                // Keeps a badge visible after its tab is selected instead of clearing it.
                badgePagerTitleView.isAutoCancelBadge = false
                badgeTitleViews.add(badgePagerTitleView)
                return badgePagerTitleView
            }
        }
        mBind.magicIndicator.navigator = navigator
        // Lets the indicator follow the pager's scrolling and selection.
        ViewPagerHelper.bind(mBind.magicIndicator, mBind.viewPager)
        // Counts are requested only after the navigator is attached, since the observer needs the
        // collected badge views.
        mViewModel.requestAppointmentListHead(selectedPosition)
    }
    override fun createObserver() {
        super.createObserver()
        //获取预约列表
        mViewModel.appointmentListHeadResult.observe(this) { resultState ->
            parseState(resultState, {
                runOnUiThread {
                    mBind.apply {
                        // A response that arrives before any badge views exist is ignored.
                        if (badgeTitleViews.isNotEmpty()) {
                            // More than two badges means the student layout. Example: `pend_num` 3
                            // and `not_appoint_num` 0 show "3" on the first tab and hide the
                            // second badge. The last tab never gets a count.
                            if (badgeTitleViews.size > 2) {
                                var badgeView = badgeTitleViews[0].badgeView
                                // The badge is updated only if the inflated layout's root is a
                                // `TextView`; otherwise nothing changes.
                                if (badgeView is TextView) {
                                    if (it.pend_num == 0) {
                                        badgeView.visibility = View.GONE
                                    } else {
                                        badgeView.visibility = View.VISIBLE
                                        badgeView.text = "${it.pend_num}"
                                    }
                                }
                                badgeView = badgeTitleViews[1].badgeView
                                if (badgeView is TextView) {
                                    if (it.not_appoint_num == 0) {
                                        badgeView.visibility = View.GONE
                                    } else {
                                        badgeView.visibility = View.VISIBLE
                                        badgeView.text = "${it.not_appoint_num}"
                                    }
                                }
                            } else {
                                // With only two badges this is the teacher layout, and only
                                // `pend_num` is shown, on the first tab.
                                var badgeView = badgeTitleViews[0].badgeView
                                if (badgeView is TextView) {
                                    if (it.pend_num == 0) {
                                        badgeView.visibility = View.GONE
                                    } else {
                                        badgeView.visibility = View.VISIBLE
                                        badgeView.text = "${it.pend_num}"
                                    }
                                }
                            }

                        }
                    }
                }
            }, {

            })

        }
        userViewModel.userInfoResult.observe(this) { resultState ->
            parseState(resultState, { initTabs(CacheUtil.isCurrentUserTeacher()) }, {
                this@BookingRecordActivity.showToast(it.errorMsg)
                initTabs(CacheUtil.isCurrentUserTeacher())
            })

        }
        // When an appointment changes elsewhere, the badge counts are fetched again with the same
        // position argument.
        eventViewModel.appointmentChangedEvent.observeInActivity(this) {
            mViewModel.requestAppointmentListHead(selectedPosition)
        }
    }

}
