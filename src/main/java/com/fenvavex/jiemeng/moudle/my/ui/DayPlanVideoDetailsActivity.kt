package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ext.isVip
import app.ext.showToastWithCheckToken
import com.aliyun.player.source.UrlSource
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.CourseFontsBean
import com.fenvavex.jiemeng.bean.reviewState
import com.fenvavex.jiemeng.databinding.ActivityDayPlanVideoDetailsBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.course.bean.ShowPopupDataBean
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import com.fenvavex.jiemeng.moudle.my.viewmodel.upfnishDayPlan
import com.fenvavex.jiemeng.moudle.my.viewmodel.upfnishDayPlanAndGoToNext
import com.fenvavex.jiemeng.moudle.plan.PLanPracticeFragment
import com.fenvavex.jiemeng.utils.StudyReportManager
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.widget.pop.remark.RemarkUploadPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import java.io.File

/**
 * A lesson of the study plan: the video on top, then the chapters, teacher, materials and practice
 * tabs. A video that is not free plays for members only; the others get the membership prompt.
 * Finishing the video marks the plan day's lesson done.
 */
class DayPlanVideoDetailsActivity : BaseVmVbActivity<CourseViewModel, ActivityDayPlanVideoDetailsBinding>() {

    var course_id: String? = null
    var videoId: String? = null
    private var dayDetailId = ""

    /** The ids the study report sends: the course, the video and the plan. */
    var dayId = 0
    var blockId = 0
    var ageType: String? = null

    /** Milliseconds played, reported when the page's details arrive. */
    var videoTime = 0L
    var videoRecord = false
    var clickPosition = 0
    private var currentIndex = 0

    var materialArray: CourseFontsBean? = null
    var groupTipData: ShowPopupDataBean? = null
    var details: VideoDetailsBean? = null

    val tablistsTemp = mutableListOf<String>()
    val fraglistsTemp = mutableListOf<Fragment>()
    var pagerAdapter: MyPagerAdapter? = null

    val viewBinding get() = mViewBind

    override fun initView(savedInstanceState: Bundle?) {
        course_id = extra("courseId")
        videoId = extra("videoId")
        dayDetailId = extra("dayDetailId") ?: ""
        ageType = extra("planId")
        currentIndex = extra("currentIndex")?.toIntOrNull() ?: 0
        dayId = course_id?.toIntOrNull() ?: 0
        blockId = videoId?.toIntOrNull() ?: 0
        extra("courseName")?.let { mViewBind.mytitleBar.setTitleText(it) }
        mViewBind.aliyunVodPlayerView.setOnCompletionListener { onVideoEnd() }
        loadDetails()
    }

    private fun extra(key: String): String? = intent.extras?.get(key)?.toString()

    /** The materials first (the materials tab needs them), then the video's details. */
    private fun loadDetails() {
        val id = videoId ?: return
        setLoading(true)
        SystemNetAPIManager.instance.postNet({ fetchCourseFonts(id) }, {
            materialArray = it.responseData
            mViewModel.refreshVideo(id)
        }, { mViewModel.refreshVideo(id) })
    }

    override fun initListener() {
        mViewBind.ivTipClose.setOnClickListener(HideGroupTipOnClick(mViewBind))
        mViewBind.tvScale.setOnClickListener(ToggleScreenModeOnClick(mViewBind))
        setOnclickNoRepeat(mViewBind.tvPayVip, mViewBind.tvVipToPlay) { OnBuyVipClickCallback(this).invoke() }
        setOnclickNoRepeat(mViewBind.ivToBuy) { buyVipClick() }
        setOnclickNoRepeat(mViewBind.stvTip) { groupTipData?.let { ShowPopupJumpAction(this, it).invoke() } }
        setOnclickNoRepeat(mViewBind.ivGoToPractice) { mViewBind.vpContent.currentItem = tablistsTemp.indexOf("练习") }
        setOnclickNoRepeat(mViewBind.tvSeeAgain) { details?.let { play(it) } }
        setOnclickNoRepeat(mViewBind.stvBtn) {
            SystemNetAPIManager.instance.postNet({ upfnishDayPlanAndGoToNext(dayDetailId) }, {
                if (it.isSuccess()) FinishActivityAction(this).invoke() else showToastWithCheckToken(it.responseCode, it.responseMsg)
            })
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.videoDetails.observe(this) {
            parseState(it, { data ->
                setLoading(false)
                VideoDetailsObserver(this).invoke(data)
                details = data
                play(data)
            }, { e ->
                DismissLoadingOnError(this).invoke(e)
                ShowErrorToast(this).invoke(e)
            })
        }
        // A tapped chapter (DotFragment) seeks the lesson video.
        eventViewModel.videoSeekEvent.observe(this) { sec -> mViewBind.aliyunVodPlayerView.seekTo(sec * 1000) }
    }

    /** Members and free videos play; other videos stop at the membership prompt. */
    private fun play(data: VideoDetailsBean) {
        mViewBind.aliyunVodPlayerView.setLocalSource(UrlSource().apply { uri = data.video_url })
        val start = {
            mViewBind.llVipView.visibility = View.GONE
            mViewBind.aliyunVodPlayerView.setVipViewVisible(false)
            mViewBind.aliyunVodPlayerView.start()
        }
        if (data.is_free != "1") isVip(start, QualityVipShowCallback(this)) else start()
    }

    /** The lesson is done: the plan day records it, the lists refresh, and the study report of the time played brings its rewards. */
    private fun onVideoEnd() {
        videoTime = (details?.duration ?: 0) * 1000L
        SystemNetAPIManager.instance.postNet({ upfnishDayPlan(dayDetailId) }, {
            if (it.isSuccess()) RandomCodeCallback(this).invoke(it.responseData)
            val seconds = (videoTime / 1000).toInt()
            StudyReportManager.instance.updateStudyReport(dayId, blockId, ageType?.toIntOrNull() ?: 0, 1, 1, seconds, "1", 0, seconds)
        })
    }

    /** The tabs' titles, once their pages are listed; the review entries follow the review state. */
    fun onTabsPrepared() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tablistsTemp.size
            override fun getTitleView(context: Context, index: Int) = SimplePagerTitleView(context).apply {
                text = tablistsTemp[index]
                normalColor = Color.parseColor("#000000")
                selectedColor = Color.parseColor("#AA7431")
                setOnClickListener { mViewBind.vpContent.currentItem = index }
            }
            override fun getIndicator(context: Context) = null
        }
        mViewBind.tabDetail.navigator = navigator
        SystemNetAPIManager.instance.postNet(::reviewState, { it.responseData?.let(ReviewStateObserver(this)) })
    }

    /** The bottom bar leads to the next lesson, when there is one; the practice page opens at the asked index. */
    fun updateBottomView(data: VideoDetailsBean) {
        if (data.next_video_title.isNullOrEmpty()) {
            HideBottomBar(mViewBind).invoke()
        } else {
            ShowBottomBar(mViewBind).invoke()
            mViewBind.stvBtn.text = data.next_video_title
        }
        if (currentIndex == 1) mViewBind.vpContent.currentItem = tablistsTemp.indexOf("练习").coerceAtLeast(0)
    }

    /** Picks a practice photo for the word at [position]; the practice tab uploads it. */
    fun choosePracticeImage(position: Int, practiceImgUrl: String) {
        clickPosition = position
        val fragment = fraglistsTemp.filterIsInstance<PLanPracticeFragment>().firstOrNull() ?: return
        RemarkUploadPopupWindow(this) { path -> fragment.upImg(File(path)) }
            .showAtLocation(mViewBind.root, Gravity.BOTTOM, 0, 0)
    }

    fun buyVipClick() = BuyVipDetailsCallback(this).invoke()

    fun setLoading(loading: Boolean) = if (loading) showLoading() else dismissLoading()

    /** Whether the lesson was playing when the page was left (e.g. for the practice photo); it plays on when the page is back. */
    private var playingWhenPaused = false

    override fun onPause() {
        super.onPause()
        playingWhenPaused = mViewBind.aliyunVodPlayerView.isPlaying
        mViewBind.aliyunVodPlayerView.pause()
    }

    override fun onResume() {
        super.onResume()
        if (playingWhenPaused) mViewBind.aliyunVodPlayerView.start()
    }

    override fun onDestroy() {
        mViewBind.aliyunVodPlayerView.onDestroy()
        super.onDestroy()
    }

    inner class MyPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        override fun getCount() = fraglistsTemp.size
        override fun getItem(position: Int) = fraglistsTemp[position]
        override fun getPageTitle(position: Int): CharSequence = tablistsTemp[position]
    }

    companion object {
        fun start(
            context: Context, courseId: String?, courseName: String?, videoId: String?, dayDetailId: String?,
            upName: String?, minimumPercent: String?, planId: Int, dayId: Int, currentIndex: Int = 0,
        ) {
            context.startActivity(Intent(context, DayPlanVideoDetailsActivity::class.java).apply {
                putExtra("courseId", courseId)
                putExtra("courseName", courseName)
                putExtra("videoId", videoId)
                putExtra("dayDetailId", dayDetailId)
                putExtra("upName", upName)
                putExtra("minimumPercent", minimumPercent)
                putExtra("planId", planId)
                putExtra("dayId", dayId)
                putExtra("currentIndex", currentIndex)
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}

/** The player under the name the page's helpers read it by. */
val ActivityDayPlanVideoDetailsBinding.aliyunVodPlayerView get() = mAliyunVodPlayerView
