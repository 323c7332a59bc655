/*
 * Shows a two-tab screen whose pages are fragments in a ViewPager, with a MagicIndicator tab strip
 * bound to that pager. initView builds the tabs and pages and requests member data. createObserver
 * routes view-model results into views and turns app-wide events into reloads or page switches.
 * The member result sets the event image's visibility and is read again when that image is tapped.
 * onResume requests today's live data on every return to the screen, which toggles the today
 * badge.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.base.MyFragmentStateAdapter
import com.fenvavex.jiemeng.bean.HomeLiveMemberBean
import com.fenvavex.jiemeng.bean.JudgePracticeHeadBean
import com.fenvavex.jiemeng.bean.LiveTodayBean
import com.fenvavex.jiemeng.databinding.ActivityOneToOneListBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.live.ui.fragment.HomeOneToOneCourseListFragment
import com.fenvavex.jiemeng.moudle.live.ui.fragment.HomeOneToOneListFragment
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.view.pagertitleview.HXLinePagerIndicator
import com.fenvavex.jiemeng.view.pagertitleview.SelectBigPagerTitleView
import com.fenvavex.mvvmlibrary.ext.util.onClickWithDelay
import app.utils.ViewUtils
import app.image.ImageLoader
import app.network3.ResultState
import app.ext.isLogin
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class OneToOneListActivity : BaseVmVbActivity<RemarkViewModel,
        ActivityOneToOneListBinding>() {
        /**
         * Tab titles, whose order must match mFragments because one position indexes both; the
         * size also gives the tab count and the off-screen page limit.
         */
        private val headList = mutableListOf("课程", "老师")

    /**
     * Filled in initView and cleared first, so running initView again does not add duplicate pages
     * to the adapter.
     */
    private val mFragments = arrayListOf<Fragment>()

    companion object {
        // Lets Java callers write OneToOneListActivity.start(context) without going through
        // Companion.
        @JvmStatic
        fun start( context: Context) {
            context.startActivity(Intent(context, OneToOneListActivity::class.java))
        }
    }

    /**
     * 通过 post 滚动到指定 Tab 页
     */
    private fun ActivityOneToOneListBinding.scrollToPage(index: Int) {
        // Posting to the root view defers the page change to a later turn of the main thread, so
        // it runs after the event dispatch rather than inside it.
        root.post {
            applyPageIndex(this, index)
        }
    }

    /**
     * ViewPager clamps the index, so a value past the last page selects the last page and a
     * negative one selects the first.
     */
    private fun applyPageIndex(binding: ActivityOneToOneListBinding, index:
    Int) {
        binding.viewPager.currentItem = index
    }

    /**
     * The text argument is ignored, so any reload-text event refetches member data.
     */
    private fun reloadData(isData: String?) {
        mViewModel.homeLiveMember()
    }

/**
 * The flag's value is ignored, so true, false and null all refetch member data.
 */
private fun reloadOnFlag(isData: Boolean?) {
    mViewModel.homeLiveMember()
}
    /**
     * A login-state change refetches both the head data and the member data, whatever the new
     * state is.
     */
    private fun resetAndReload(isData: Boolean?) {
        mViewModel.loadJudgePracticeHead()
        mViewModel.homeLiveMember()
    }

    /**
     * State 0 hides the event image, while 1 and 2 show it and load img into it. Any other state
     * leaves the image unchanged, and the empty error block keeps the last shown state on failure.
     */
    private fun handleHomeResult(it: ResultState<HomeLiveMemberBean>) = mBinding.run {
        parseState(it, {
            when (it.state) {
                0 -> ivEvent.visibility = View.GONE
                1 -> {
                    ivEvent.visibility = View.VISIBLE
                    ImageLoader.loadImage(this@OneToOneListActivity, it.img,
                        ivEvent)
                }

                2 -> {
                    ivEvent.visibility = View.VISIBLE
                    ImageLoader.loadImage(this@OneToOneListActivity, it.img,
                        ivEvent)
                }
            }
        }, {

        })
    }

/**
 * The success block is empty, so this result changes nothing on screen.
 */
private fun handleJudgeResult(it: ResultState<JudgePracticeHeadBean>) = mBinding.run {
    parseState(it, {})
}

    private fun handleLiveToday(it: ResultState<LiveTodayBean>) = mBinding.run {
        parseState(it, {
            // When has is false, the today badge is hidden with GONE rather than INVISIBLE.
            stvToday.isVisible = it.has
        })
    }

    override fun initListener() = mBinding.run {
        ViewUtils.expandClickArea(backIcon,  40)
        onClickWithDelay(backIcon) {
            finish()
        }
        onClickWithDelay(myLiveIcon) {
            isLogin(this@OneToOneListActivity) {
                onMyLiveLoggedIn (this@OneToOneListActivity)
            }
        }

        onClickWithDelay(searchIcon) {
            SensorDataUpEventUitlis.upPageClickEvent(
                "",  "搜索跳转框-非首页", "",  "1V1")
            LiveCourseSearchActivity.start(this@OneToOneListActivity)
        }
        onClickWithDelay(ivEvent) {
            // Reuses the last cached member result without fetching, so a tap before any result
            // has arrived does nothing.
            val resultState = mViewModel.homeLiveMemberResult.value
            resultState?.apply {
                parseState(this, eventIconSuccess(this@OneToOneListActivity))
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            homeLiveMemberResult.observe(this@OneToOneListActivity) {
                handleHomeResult(it)
            }
            judgePracticeHeadResult.observe(this@OneToOneListActivity) {
                handleJudgeResult(it)
            }
            liveTodayResult.observe(this@OneToOneListActivity) {
                handleLiveToday(it)
            }
        }
        eventViewModel.apply {
            loginStateEvent.observeInActivity(this@OneToOneListActivity) {
                resetAndReload(it)
            }
            switchPageEvent.observeInActivity(this@OneToOneListActivity) {
                // The event carries the target page index, for example 1 to open the second tab.
                mBinding.scrollToPage(it)
            }
            reloadTextEvent.observeInActivity(this@OneToOneListActivity) {
                reloadData(it)
            }
            reloadFlagEvent.observeInActivity(this@OneToOneListActivity) {
                reloadOnFlag(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor( R.color.transparent)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so the badge reflects today's state after the user comes back
        // from another screen.
        mViewModel.liveToday()
    }

    override fun initView(savedInstanceState: Bundle?) = mBinding.run {
        val commonNavigator = CommonNavigator(this@OneToOneListActivity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = headList.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = HXLinePagerIndicator(context)
                // MODE_EXACTLY fixes the line at 24dp wide whatever the title width. A 32dp radius
                // on a 3dp-high line gives fully rounded ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 32.0).toFloat()
                // An accelerating start edge and a decelerating end edge make the line stretch and
                // then shrink as it slides between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                return indicator
            }

            @SuppressLint("SetTextI18n")
            override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
                val pagerTitleView = SelectBigPagerTitleView(context, 18, 14)
                pagerTitleView.text = headList[i]
                // The colours are set only when a context is supplied; otherwise the title view
                // keeps its defaults.
                context?. let {
                    pagerTitleView.normalColor = Color.parseColor("#992D2E2F")
                    pagerTitleView.selectedColor = Color.parseColor("#000000")
                }
                pagerTitleView.setOnClickListener {
                    onTabClick(this@run, i, it)
                }
                return pagerTitleView
            }
        }
        indicator.navigator = commonNavigator
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mFragments.clear()
        mFragments.add(HomeOneToOneCourseListFragment.newInstance("1V1/课程列表"))
        mFragments.add(HomeOneToOneListFragment.newInstance("1V1/教学列表"))
        viewPager.adapter = MyFragmentStateAdapter(
            supportFragmentManager, mFragments
        )
        // With two titles this limit is 2, which keeps both fragments alive, so switching tabs
        // does not recreate either page.
        viewPager.offscreenPageLimit = headList.size
        viewPager.currentItem = 0
        // Bound after the navigator and adapter are set, so the indicator follows the pager's
        // scrolling and selection.
        ViewPagerHelper.bind(indicator, viewPager)
        // The first member fetch; later fetches come only from the events observed in
        // createObserver.
        mViewModel.homeLiveMember()

    }

    /**
     * Switches the page first and then reports the click. Index 0 is reported under the
     * course-list label and any other index under the teaching-list label. The instrumented
     * annotation together with trackViewOnClick lets the Sensors SDK record the tap.
     */
    @SensorsDataInstrumented
    private fun onTabClick(binding: ActivityOneToOneListBinding, i: Int,
                           view: View?) {
        binding.viewPager.currentItem = i
        if (i == 0) {
            SensorDataUpEventUitlis.upPageClickEvent("1V1/课程列表","1V1二级tab")
        }else {
            SensorDataUpEventUitlis.upPageClickEvent("1V1/教学列表","1V1二级tab")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
