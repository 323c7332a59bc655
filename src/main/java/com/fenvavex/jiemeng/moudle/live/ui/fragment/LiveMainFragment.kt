/*
 * Runs the live home screen: a two-tab pager of one-to-one course and teacher lists under a title
 * bar, with buttons for my-live, search and a member event. initView attaches the page listener,
 * builds the tabs through changeUI once actionLogin picks a branch, and requests member data.
 * onResume refreshes today's-live data each time the fragment resumes. createObserver sends
 * view-model results to bridge methods that unwrap them with parseState. It also sends app-wide
 * events (login change, page switch, reload) to view-model reloads or pager moves.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.Fragment

import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.base.MyFragmentStateAdapter
import com.fenvavex.jiemeng.bean.HomeLiveMemberBean
import com.fenvavex.jiemeng.bean.JudgePracticeHeadBean
import com.fenvavex.jiemeng.bean.LiveTodayBean
import com.fenvavex.jiemeng.databinding.FragmentLiveMainBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.live.ui.LiveCourseSearchActivity
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.view.pagertitleview.HXLinePagerIndicator
import com.fenvavex.jiemeng.view.pagertitleview.LinePagerIndicatorEx
import com.fenvavex.jiemeng.view.pagertitleview.SelectBigPagerTitleView
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat

import app.ext.actionLogin
import app.ext.isLogin
import app.network3.ResultState

import me.hgj.jetpackmvvm.ext.parseState

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LiveMainFragment :
    BaseVmVbFragment<RemarkViewModel, FragmentLiveMainBinding>() {

    override fun initListener() {
        // bridgeMyLive is not called directly; it is handed to isLogin.
        setOnclickNoRepeat(binding.myLive) {
            isLogin { bridgeMyLive() }
        }
        setOnclickNoRepeat(binding.searchButton) {
            // The search click is reported to analytics before the search activity opens.
            SensorDataUpEventUitlis.upPageClickEvent(
                "","搜索跳转框-首页", "","1V1")

            LiveCourseSearchActivity.start(requireAppActivity())
        }

        setOnclickNoRepeat(binding.event) {
            // This reuses the last member result the view model holds and does not fetch again.
            // Nothing happens while that value is still null; a success state is passed to
            // onHomeMemberClick.
            viewModel.homeLiveMemberResult.value?.let { parseState(it, { bean -> onHomeMemberClick(bean) }) }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
        ): LiveMainFragment {
            // Arguments are an empty Bundle, so the fragment reads no creation parameters.
            val args = Bundle()
            val fragment = LiveMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createObserver() {
        super.createObserver()
        // These observers use the fragment as lifecycle owner, so results are only delivered while
        // it is active.
        viewModel.judgePracticeHeadResult.observe(this) { bridgeJudgeHead(it) }
        viewModel.liveTodayResult.observe(this) { bridgeLiveToday(it) }
        viewModel.homeLiveMemberResult.observe(this) { bridgeHomeMember(it) }

        // A login-state change rebuilds the whole tab setup through bridgeChangeUI.
        getEventViewModel().loginStateEvent.observeInFragment(this) { bridgeChangeUI(it) }
        getEventViewModel().switchPageEvent.observeInFragment(this) { bridgeSelectPage(it) }
        getEventViewModel().reloadTextEvent.observeInFragment(this) { bridgeReload(it) }
        getEventViewModel().reloadFlagEvent.observeInFragment(this) { bridgeReloadFlag(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.addOnPageChangeListener(bridgePageChangeListener())

        requireAppActivity().actionLogin({ changeUI(true) }, {
            changeUI(
                false
            )
        })

        // Member data is requested once here; later refreshes come from the reload and login
        // events.
        viewModel.homeLiveMember()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so stvToday visibility is refreshed whenever the screen
        // returns.
        viewModel.liveToday()
    }

    private fun changeUI(chineseKongfu: Boolean) {

        // This list sets the tab count and offscreenPageLimit. Its order must match fragmentList
        // below: index 0 is courses, index 1 is teachers.
        var fragments: List<String> = mutableListOf(
            "私教课程",
            "私教老师"
        )

        val commonNavigator =
            CommonNavigator(requireAppActivity())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator: LinePagerIndicatorEx = HXLinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 24dp lineWidth, not the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.roundRadius = UIUtil.dip2px(context, 32.0).toFloat()
                return indicator
            }

            @SuppressLint("SetTextI18n")
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = SelectBigPagerTitleView(context, 18, 14)
                titleView.text = fragments[index]
                if (context != null) {
                    // Title colours are assigned only when a context is present.
                    titleView.normalColor = Color.parseColor("#992D2E2F")
                    titleView.selectedColor = Color.parseColor("#000000")
                }
                // A tap moves the pager to this index. Index 0 reports the course-list page and
                // any other index reports the teaching-list page.
                titleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                    if (index == 0) {
                        SensorDataUpEventUitlis.upPageClickEvent("1V1/首页课程列表", "1V1二级tab")
                    } else {
                        SensorDataUpEventUitlis.upPageClickEvent("1V1/首页教学列表", "1V1二级tab")
                    }
                }
                return titleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator

        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(HomeOneToOneCourseListFragment.newInstance("1V1/首页课程列表"))
        fragmentList.add(HomeOneToOneListFragment.newInstance("1V1/首页教学列表"))
        // Each changeUI call installs a new adapter and fragments, replacing the previous ones.
        binding.viewPager.adapter = MyFragmentStateAdapter(childFragmentManager, fragmentList)
        // With two titles the limit is 2, so both pages stay alive when not shown.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Every rebuild resets the pager to the first tab.
        binding.viewPager.currentItem = 0
        // Binding comes after the adapter is set, so the indicator follows this pager's scrolling.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    private fun bridgeSelectPage(page: Int) {
        binding.viewPager.currentItem = page
    }

    private fun bridgeReload(string: String?) {
        // The reload text is ignored; the event only triggers a new member fetch.
        viewModel.homeLiveMember()
    }

    private fun bridgeReloadFlag(flag: Boolean?) {
        // The flag value is ignored; any reload-flag event refetches member data.
        viewModel.homeLiveMember()
    }

    private fun bridgeChangeUI(chineseKongfu: Boolean) {
        // On a login change, head data is requested first, then the tabs are rebuilt, then member
        // data is refetched.
        viewModel.loadJudgePracticeHead()
        changeUI(chineseKongfu)
        viewModel.homeLiveMember()
    }

    private fun bridgeJudgeHead(it: ResultState<JudgePracticeHeadBean>) {
        // JudgeHeadObserver serves as the success callback for the head result.
        binding.apply { parseState(it, JudgeHeadObserver) }
    }

    private fun bridgeLiveToday(it: ResultState<LiveTodayBean>) {
        binding.apply {
            // stvToday is shown only when has is true; otherwise it is GONE, so it takes no layout
            // space.
            parseState(it, { b -> stvToday.visibility = if (b.has) View.VISIBLE else View.GONE })
        }
    }

    private fun bridgeHomeMember(it: ResultState<HomeLiveMemberBean>) {
        // Success and error states go to the separate onHomeMemberSuccess and onHomeMemberError
        // handlers.
        parseState(it, onHomeMemberSuccess, onHomeMemberError)
    }

}
