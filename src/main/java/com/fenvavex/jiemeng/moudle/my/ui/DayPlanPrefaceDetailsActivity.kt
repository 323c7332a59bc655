/*
 * Plays a plan's preface lesson and hosts its tab pages. initView reads the string extras, builds
 * the tab navigator over titleList and hooks video completion. reload then fetches the course
 * materials and, whether that succeeds or fails, asks the view model for the video details. When
 * the details arrive, the helper observer fills the page, the navigator redraws and the video
 * plays, gated by membership unless it is free. Finishing the video reports the plan day done. The
 * top-level helpers at the end let other code toggle loading, read the review state or reload
 * through an activity instance.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.graphics.Color
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ext.isVip
import com.aliyun.player.source.UrlSource
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.CourseFontsBean
import com.fenvavex.jiemeng.bean.reviewState
import com.fenvavex.jiemeng.databinding.ActivityDayPlanVideoDetailsBinding
import com.fenvavex.jiemeng.moudle.course.bean.ShowPopupDataBean
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import com.fenvavex.jiemeng.moudle.my.viewmodel.upfnishDayPlan
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The preface lesson of a custom plan: its video, then the chapters and materials tabs, and the
 * button that makes the learner's own plan and opens its first unit.
 */
class DayPlanPrefaceDetailsActivity : BaseVmVbActivity<CourseViewModel, ActivityDayPlanVideoDetailsBinding>() {

    /**
     * Parsed from the string extras; an absent or non-numeric value leaves 0.
     */
    var courseId = 0
    var videoId = 0
    /**
     * start stores planId as an Int; extra() turns it into its decimal text, e.g. 12 becomes "12".
     */
    var planId: String? = null
    private var dayDetailId = ""

    /** Milliseconds played, sent with the study report. */
    var studyDuration = 0L
    var canShare = false
    var hasAskTeacher = false
    var nextVideoTitle = ""
    /** The review state (review/state): 0 while the plan has no review yet. */
    var planStatus = 0

    /**
     * Set by reload before the details request; it stays null if the materials call fails.
     */
    var courseFonts: CourseFontsBean? = null
    var popupData: ShowPopupDataBean? = null
    var details: VideoDetailsBean? = null

    /**
     * titleList and fragmentList are read by index together, by the navigator and by
     * MyPagerAdapter, so they must be filled together and keep the same length.
     */
    val titleList = mutableListOf<String>()
    val fragmentList = mutableListOf<Fragment>()
    var pagerAdapter: MyPagerAdapter? = null
    private val navigator by lazy { CommonNavigator(this) }

    val viewBinding get() = mViewBind

    override fun initView(savedInstanceState: Bundle?) {
        courseId = extra("courseId")?.toIntOrNull() ?: 0
        videoId = extra("videoId")?.toIntOrNull() ?: 0
        planId = extra("planId")
        dayDetailId = extra("dayDetailId") ?: ""
        extra("courseName")?.let { mViewBind.mytitleBar.setTitleText(it) }
        extra("btnText")?.let { mViewBind.stvBtn.text = it }
        navigator.adapter = object : CommonNavigatorAdapter() {
            // The count is read live from titleList, so notifyDataSetChanged after new titles
            // redraws the tabs.
            override fun getCount() = titleList.size
            override fun getTitleView(context: Context, index: Int) = SimplePagerTitleView(context).apply {
                text = titleList[index]
                normalColor = Color.parseColor("#000000")
                selectedColor = Color.parseColor("#AA7431")
                setOnClickListener { mViewBind.vpContent.currentItem = index }
            }
            // With a null indicator, the tabs draw no indicator line.
            override fun getIndicator(context: Context) = null
        }
        mViewBind.tabDetail.navigator = navigator
        mViewBind.aliyunVodPlayerView.setOnCompletionListener { onVideoEnd() }
        reload()
    }

    /**
     * Every extra type goes through toString, so Int extras read back as their digits; a missing
     * key gives null.
     */
    private fun extra(key: String): String? = intent.extras?.get(key)?.toString()

    /** The materials first (the materials tab needs them), then the video's details. */
    fun reload() {
        val id = videoId.toString()
        // The details observer dismisses this loading, on success or on failure.
        setLoading(this, true)
        // Both branches call refreshVideo, so the details load even when the materials request
        // fails; only courseFonts differs between them.
        SystemNetAPIManager.instance.postNet({ fetchCourseFonts(id) }, {
            courseFonts = it.responseData
            mViewModel.refreshVideo(id)
        }, { mViewModel.refreshVideo(id) })
    }

    override fun initListener() {
        mViewBind.ivTipClose.setOnClickListener(HideGroupTipOnClick(mViewBind))
        mViewBind.tvScale.setOnClickListener(ToggleScreenModeOnClick(mViewBind))
        setOnclickNoRepeat(mViewBind.tvPayVip, mViewBind.tvVipToPlay, mViewBind.ivToBuy) { OnBuyVipClickAction(this).invoke() }
        setOnclickNoRepeat(mViewBind.tvSeeAgain) { details?.let { play(it) } }
        setOnclickNoRepeat(mViewBind.stvBtn) {
            SystemNetAPIManager.instance.postNet(::requestPlanDosage, CourseDataHandler(this))
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.videoDetails.observe(this) {
            parseState(it, { data ->
                setLoading(this, false)
                VideoDetailsObserver(this).invoke(data)
                navigator.notifyDataSetChanged()
                play(data)
            }, { e ->
                DismissLoadingOnFailure(this).invoke(e)
                ShowErrorToast(this).invoke(e)
            })
        }
    }

    /** Members and free videos play; other videos stop at the membership prompt. */
    private fun play(data: VideoDetailsBean) {
        // The source is set before the membership check, so a blocked video is loaded but not
        // started.
        mViewBind.aliyunVodPlayerView.setLocalSource(UrlSource().apply { uri = data.video_url })
        val start = {
            mViewBind.llVipView.visibility = View.GONE
            mViewBind.aliyunVodPlayerView.setVipViewVisible(false)
            mViewBind.aliyunVodPlayerView.start()
        }
        // Only is_free exactly "1" counts as free; "0", empty or any other value goes through
        // isVip.
        if (data.is_free != "1") isVip(start, OnQualityPauseAction(this)) else start()
    }

    /** The preface is done: the plan day records it, and the page may be shared. */
    private fun onVideoEnd() {
        // duration is in seconds, so 300 gives 300000 ms; with no details it gives 0.
        studyDuration = (details?.duration ?: 0) * 1000L
        SystemNetAPIManager.instance.postNet({ upfnishDayPlan(dayDetailId) }, {
            // A failed finish report refreshes nothing and shows nothing.
            if (it.isSuccess()) VideoDetailsRefreshObserver(this).invoke(it.responseData)
        })
    }

    /** The review entries (summary, buy) follow the plan's review state. */
    fun settingReviewBtn() {
        // reviewState is passed by reference; a null responseData leaves planStatus unchanged.
        SystemNetAPIManager.instance.postNet(::reviewState, {
            it.responseData?.let { state ->
                planStatus = state.state
                ReviewStateObserver(this).invoke(state)
            }
        })
    }

    fun buyVip() = BuyVipNoPayedAction(this).invoke()

    override fun onPause() {
        super.onPause()
        // This page has no onResume, so the video stays paused after the user returns.
        mViewBind.aliyunVodPlayerView.pause()
    }

    override fun onDestroy() {
        mViewBind.aliyunVodPlayerView.onDestroy()
        super.onDestroy()
    }

    inner class MyPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        override fun getCount() = fragmentList.size
        override fun getItem(position: Int) = fragmentList[position]
        override fun getPageTitle(position: Int): CharSequence = titleList[position]
    }

    /**
     * Each value is stored as given, Strings possibly null and Ints as Ints; initView reads the
     * ones it uses back as text.
     */
    companion object {
        fun start(
            context: Context, courseId: String?, courseName: String?, videoId: String?, dayDetailId: String?,
            upName: String?, minimumPercent: String?, btnText: String?, currentIndex: Int, planId: Int, dayId: Int,
        ) {
            context.startActivity(Intent(context, DayPlanPrefaceDetailsActivity::class.java).apply {
                putExtra("courseId", courseId)
                putExtra("courseName", courseName)
                putExtra("videoId", videoId)
                putExtra("dayDetailId", dayDetailId)
                putExtra("upName", upName)
                putExtra("minimumPercent", minimumPercent)
                putExtra("btnText", btnText)
                putExtra("currentIndex", currentIndex)
                putExtra("planId", planId)
                putExtra("dayId", dayId)
                // Starting from a non-Activity context, such as an application context, needs the
                // new-task flag.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        /** The same starter, under the name the browsing history opens a preface by. */
        fun startPreferActivity(
            context: Context, courseId: String?, courseName: String?, videoId: String?, dayDetailId: String?,
            upName: String?, minimumPercent: String?, btnText: String?, currentIndex: Int, planId: Int, dayId: Int,
        ) = start(context, courseId, courseName, videoId, dayDetailId, upName, minimumPercent, btnText, currentIndex, planId, dayId)
    }
}

fun setLoading(activity: DayPlanPrefaceDetailsActivity, loading: Boolean) =
    if (loading) activity.showLoading() else activity.dismissLoading()

/**
 * Returns the last stored review state, which is 0 until settingReviewBtn has had an answer.
 */
fun getPlanStatus(activity: DayPlanPrefaceDetailsActivity) = activity.planStatus

fun reloadPlan(activity: DayPlanPrefaceDetailsActivity) = activity.reload()
