/*
 * Shows a training camp's sessions in a two-tab pager, with ended sessions on tab 0 and
 * not-started sessions on tab 1, and drives a bottom action button whose behaviour depends on the
 * "is_free" extra. initView reads the extras, creates both list fragments, attaches the pager and
 * indicator, and only then requests the schedule from LiveViewModel. When the request succeeds,
 * the observer passes each list to its fragment. It then rebuilds the tab indicator so the
 * not-started count shows as a badge, and, for free users, picks the newest ended session that has
 * a playback link as the button's target. The fragment fields are shared between initView, the
 * observer and the adapter, which re-points them at restored fragments after recreation.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import app.constants.AppConstants

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.jiemeng.databinding.ActivityTrainingCampScheduleBinding
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.view.pagertitleview.ScaleTransitionPagerTitleView
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

import me.hgj.jetpackmvvm.ext.parseState

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

class TrainingCampScheduleActivity :
    BaseVmVbActivity<LiveViewModel, ActivityTrainingCampScheduleBinding>() {

    /**
     * Read from the "id" extra, with a default of 0; it is passed to both fragments and to the
     * schedule request.
     */
    private var courseId = 0
    /**
     * Size of the not-started list from the latest successful result. getTitleView reads it
     * whenever the navigator is rebuilt, and shows a badge only when it is above zero.
     */
    private var notStartedCount = 0
    /**
     * From the "is_free" extra. When false, the button opens a web page; when true, it plays the
     * latest replay.
     */
    private var isFree = false
    /**
     * Assigned in initView before the request is sent, so the observer can call setData on these
     * fields; TabPagerAdapter may later replace both.
     */
    private lateinit var finishedFragment: TrainingCampListFragment
    private lateinit var notStartedFragment: TrainingCampListFragment

    // 最新一回放课程（用于去上课按钮跳转）
    private var latestReplayItem: Appoint? = null

    //创建一个集合，装填Fragment
    private val mFragmentList = ArrayList<Fragment>()

    //Tab数据
    private val mTabTitles = mutableListOf("已结束", "未开始")

    /**
     * The behavior value comes from initView, which passes 0.
     */
    inner class TabPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(fm, behavior) {
        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // After recreation the pager hands back its restored fragments, so the fields must
            // point at the fragments actually shown.
            val fragment = super.instantiateItem(container, position) as TrainingCampListFragment
            mFragmentList[position] = fragment
            // Position 0 maps to the finished fragment and any other position maps to the
            // not-started one, matching the order in which initView adds them.
            if (position == 0) finishedFragment = fragment else notStartedFragment = fragment
            return fragment
        }
    }

    /**
     * Builds a new navigator on every call. initView calls it first while notStartedCount is still
     * 0, and the observer calls it again after each result so the badge shows the current count.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                // With MODE_EXACTLY, the underline uses lineWidth (24dp) instead of the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.setColors(resources.getColor(R.color.color_000000))
                return indicator
            }

            // Every title is wrapped in a BadgePagerTitleView. Only the second title gets a badge,
            // and only when notStartedCount > 0; a count of 3, for example, shows the text "3".
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTabTitles[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                simplePagerTitleView.normalColor =
                    resources.getColor(R.color.color_999999)
                simplePagerTitleView.selectedColor =
                    resources.getColor(R.color.color_000000)

                // Tapping a title selects the page at the same index, and ViewPagerHelper then
                // moves the indicator.
                simplePagerTitleView.setOnClickListener {
                    VB.contentPager.currentItem = index
                }
                if (mTabTitles[index] == "未开始" && notStartedCount > 0) {
                    // Adds 15dp of right padding so the badge has room. The badge is anchored 3dp
                    // inside the content's right edge and level with the content's top.
                    simplePagerTitleView.setPadding(
                        simplePagerTitleView.paddingLeft,
                        simplePagerTitleView.paddingTop,
                        simplePagerTitleView.paddingRight + UIUtil.dip2px(context, 15.0),
                        simplePagerTitleView.paddingBottom
                    )
                    badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                    val badgeTextView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.layout_simple_count_badge, null) as TextView
                    badgeTextView.text = notStartedCount.toString()
                    badgePagerTitleView.badgeView = badgeTextView
                    badgePagerTitleView.setXBadgeRule(
                        BadgeRule(
                            BadgeAnchor.CONTENT_RIGHT,
                            -UIUtil.dip2px(context, 3.0)
                        )
                    )
                    badgePagerTitleView.setYBadgeRule(
                        BadgeRule(
                            BadgeAnchor.CONTENT_TOP,
                            0
                        )
                    )
                    // Keeps the badge visible after its tab is selected.
                    badgePagerTitleView.isAutoCancelBadge = false
                } else {
                    badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                    // The other title, and the second title when the count is 0, gets no badge.
                    badgePagerTitleView.badgeView = null
                }
                return badgePagerTitleView
            }


        }
        // Replaces any navigator set by an earlier call.
        VB.magicIndicator.navigator = commonNavigator
    }

    override fun initListener() {
        setOnClickNoRepeat(VB.backButton) {
            finish()
        }
        setOnClickNoRepeat(VB.toDoButton) {
            // For users who are not free, logs a click event and then opens the svipUrl page.
            if (!isFree) {
                SensorDataUpEventUitlis.upPageClickEvent(
                    "课程列表页",
                    "解锁训练营",
                    "", "训练营"
                )

                WebViewActivity.start(
                    this,
                    AppConstants.svipUrl,
                ""
                )
            } else {
                // For free users, this does nothing until updateToDoButton has found a replay.
                navigateToLatestReplay()
            }
        }
        VB.contentPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {

            }
        })
    }


    /**
     * Only the success callback is handled. A null end_list or not_started_list becomes an empty
     * list, so each fragment still gets data and the count falls to 0.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.trainingCampScheduleResult
            .observe(this) { data ->
                parseState(data, {
                    val endList = it.end_list ?: emptyList()
                    val notStartedList = it.not_started_list ?: emptyList()
                    finishedFragment.setData(endList)
                    notStartedFragment.setData(notStartedList)
                    // Must be updated before initMagicIndicator, because getTitleView reads it
                    // when building the badge.
                    notStartedCount = notStartedList.size
                    // 刷新未开始数量角标
                    initMagicIndicator()
                    // Runs after the fragments receive their data; it only changes the button
                    // state for free users.
                    updateToDoButton(endList)
                })
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(
            R.color.white,
            true
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        SensorDataUpEventUitlis.upPageShowEvent("课程列表页", "训练营")
        // A missing extra falls back to 0, and "is_free" falls back to false.
        courseId = intent?.getIntExtra("id", 0) ?: 0
        isFree = intent?.getBooleanExtra("is_free", false) ?: false
        finishedFragment = TrainingCampListFragment.newInstance(0, isFree, courseId)
        notStartedFragment = TrainingCampListFragment.newInstance(1, isFree, courseId)
        mFragmentList.add(finishedFragment)
        mFragmentList.add(notStartedFragment)
        // The adapter must be set before ViewPagerHelper.bind so the indicator tracks this pager's
        // pages.
        VB.contentPager.adapter = TabPagerAdapter(supportFragmentManager, 0)
        initMagicIndicator()
        ViewPagerHelper.bind(VB.magicIndicator, VB.contentPager)
        // Users who are not free get an enabled unlock button straight away. Free users start with
        // a disabled button until updateToDoButton sees the ended list.
        if (!isFree) {
            VB.toDoButton.text = "解锁训练营"
            setToDoEnabled(true)
        } else {
            // 会员用户：初始状态置灰，等待数据加载后根据是否有回放课程决定是否可用
            VB.toDoButton.text = "去上课"
            setToDoEnabled(false)
        }
        // Sent last, after the fragments and adapter exist, because the observer writes straight
        // into the fragment fields.
        mViewModel.getTrainingCampSchedule(courseId)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: Int, isFree: Boolean = false) {
            val intent = Intent(context, TrainingCampScheduleActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("is_free", isFree)
            context.startActivity(intent)
        }

    }

    private fun navigateToLatestReplay() {
        // Returns silently when no replay has been selected.
        val item = latestReplayItem ?: return
        // A null playback_link or to_uid is passed on as an empty string.
        LiveBackActivity.start(this, item.playback_link ?: "", item.to_uid?.toString() ?: "")
    }

    /**
     * Sets enabled and clickable together. Enabled shows a gradient with white text; disabled
     * turns the gradient off and uses plain translucent colours.
     */
    private fun setToDoEnabled(enabled: Boolean) {
        VB.toDoButton.isEnabled = enabled
        VB.toDoButton.isClickable = enabled
        if (enabled) {
            VB.toDoButton.isGradientEnabled = true
            VB.toDoButton.setGradientColor(Color.parseColor("#FDAA58"))
            VB.toDoButton.setEndGradientColor(Color.parseColor("#FC4100"))
            VB.toDoButton.setTextColor(Color.WHITE)
        } else {
            VB.toDoButton.isGradientEnabled = false
            VB.toDoButton.setNormalColor(Color.parseColor("#26000000"))
            VB.toDoButton.setTextColor(Color.parseColor("#4D000000"))
        }
    }

    /**
     * Only free users are affected, and the button for users who are not free keeps its initView
     * state. Example: three ended sessions with end_time 100, 200 and 300, where the 300 one has
     * an empty link. Filtering drops that session, and maxByOrNull picks the one at 200.
     */
    private fun updateToDoButton(endList: List<Appoint>) {
        if (isFree) {
            // 筛选出有回放链接的课程，取最新一堂
            val latest = endList
                .filter { !it.playback_link.isNullOrEmpty() }
                .maxByOrNull { it.end_time }
            // Stored even when null, which clears any target chosen by an earlier result, so
            // navigateToLatestReplay then does nothing.
            latestReplayItem = latest
            if (latest != null) {
                VB.toDoButton.text = "去上课"
                setToDoEnabled(true)
            } else {
                VB.toDoButton.text = "去上课"
                setToDoEnabled(false)
            }
        }
    }
}
