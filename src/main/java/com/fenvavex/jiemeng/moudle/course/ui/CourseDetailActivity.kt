/*
 * Drives a course's lesson page. The directory request starts in initView, and its result goes to
 * CourseDetailObserverDirectory. A successful collect-state result then picks the first video:
 * either the one passed in, or the one the server reports as last watched. Each later video
 * follows one path: selectDirectory marks it and recomputes hasNext, loadVideo fetches its
 * details, and setupVideo gives the URL to the player and starts it once the membership gate
 * allows. End points are reported when a directory tap switches videos, when a video completes and
 * when the page is destroyed. Each report reads currentVideo, so it names the video set up last.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ext.isVip
import com.aliyun.player.source.UrlSource
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.base.MyFragmentStateAdapter
import com.fenvavex.jiemeng.bean.CourseFontsBean
import com.fenvavex.jiemeng.databinding.ActivityCourseDetailBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.course.bean.CourseCollectStateBean
import com.fenvavex.jiemeng.moudle.course.bean.CourseDirectoryBean
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * A course's lesson page: the player on top, then the course info, directory, chapters, materials
 * and ask-teacher tabs. The last watched video (else the first) plays; a video that is not free
 * plays for members only, others get the membership prompt.
 */
class CourseDetailActivity : BaseVmVbActivity<CourseViewModel, ActivityCourseDetailBinding>() {

    /**
     * Comes from the "courseId" extra and may be null. When it is null, no directory loads, the
     * collect button does nothing and no end point is reported.
     */
    var courseId: String? = null
    private var courseTitle: String? = null
    /**
     * Is "" when no extra was given. Both "" and "0" mean no video was asked for, so the last
     * watched video is queried instead.
     */
    private var videoId = ""

    /**
     * Shared with helpers through getDirectoryList. Its positions are the indices used by
     * currentIndex, playCourse and nextPositionEvent.
     */
    val directoryList = mutableListOf<CourseDirectoryBean>()
    var collectState: CourseCollectStateBean? = null
    var courseFonts: CourseFontsBean? = null
    var currentVideo: VideoDetailsBean? = null
    /**
     * Changed only by selectDirectory, together with hasNext and the entries' isSelected flags.
     */
    var currentIndex = 0
    var hasNext = false
    /**
     * This file only reads it. While it is false, every successful collect-state result runs the
     * first-video pick again.
     */
    var isFirstLoaded = false
    /**
     * True for any is_free value other than "1", including an empty one.
     */
    var isVipVideo = false

    val viewBinding get() = mViewBind

    /**
     * Titles match the three fragments added in initView by position. The navigator takes its
     * count from this list, so a new tab needs both a title and a fragment.
     */
    private val titleList = arrayListOf("课程介绍", "目录", "章节")
    private val fragmentList = arrayListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        courseId = intent.getStringExtra("courseId")
        courseTitle = intent.getStringExtra("title")
        videoId = intent.getStringExtra("videoId") ?: ""
        courseTitle?.let { mViewBind.titleBar.setTitleText(it) }
        fragmentList.add(CourseInfoFragment.newInstance(courseId, videoId))
        fragmentList.add(CourseDiredtoryFragment.newInstance(courseId, courseTitle))
        fragmentList.add(DotFragment.newInstance())
        mViewBind.vpContent.adapter = MyFragmentStateAdapter(supportFragmentManager, fragmentList)
        // Keeps every tab's fragment alive instead of rebuilding it when the user swipes away and
        // back.
        mViewBind.vpContent.offscreenPageLimit = fragmentList.size
        mViewBind.tabDetail.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titleList.size
                override fun getTitleView(context: Context, index: Int) = SimplePagerTitleView(context).apply {
                    text = titleList[index]
                    normalColor = Color.parseColor("#000000")
                    selectedColor = Color.parseColor("#AA7431")
                    setOnClickListener { mViewBind.vpContent.currentItem = index }
                }
                override fun getIndicator(context: Context) = LinePagerIndicator(context)
            }
        }
        // Links the indicator and the pager, so a swipe moves the indicator and a tap on a title
        // moves the pager.
        ViewPagerHelper.bind(mViewBind.tabDetail, mViewBind.vpContent)
        // Completion triggers the end report and an automatic move to the next directory entry.
        mViewBind.player.setOnCompletionListener { onVideoEnd() }
        // This request starts the whole loading chain. Without a courseId the page stays empty.
        courseId?.let { mViewModel.getCourseDirectory(it) }
    }

    override fun initListener() {
        mViewBind.collectImage.setOnClickListener { toggleCollect() }
        mViewBind.collectText.setOnClickListener { toggleCollect() }
        mViewBind.tvPayVip.setOnClickListener { buyVip() }
        mViewBind.tvVipToPlay.setOnClickListener { buyVip() }
        mViewBind.ivTipClose.setOnClickListener(CourseDetailHideTipClick(mViewBind))
        mViewBind.tvScale.setOnClickListener(CourseDetailScreenModeClick(mViewBind))
        // Replays the current video from its source. This calls setupVideo again, which reruns the
        // membership gate and sends new view and play-point reports.
        mViewBind.tvSeeAgain.setOnClickListener { currentVideo?.let { setupVideo(it) } }
    }

    override fun createObserver() {
        super.createObserver()
        // A directory success goes to CourseDetailObserverDirectory. A failure is dropped.
        mViewModel.courseDirectoryResult.observe(this) {
            parseState(it, CourseDetailObserverDirectory(this), CourseDetailIgnoreDirectoryError)
        }
        mViewModel.collectStateResult.observe(this) {
            parseState(it, { state ->
                CourseDetailObserverCollectState(this).invoke(state)
                // The directory is in place once the collect state is asked for: pick the video.
                if (!isFirstLoaded) {
                    // An explicit id is wrapped as if the last-video query had returned it, so
                    // both paths end in LastVideoInfoObserver.
                    if (videoId.isNotEmpty() && videoId != "0") {
                        LastVideoInfoObserver(this).invoke(com.fenvavex.jiemeng.moudle.course.bean.LastCourseVideoInfoBean(videoId))
                    } else {
                        // The server's answer arrives through lastVideoInfo and is handled by the
                        // same observer.
                        courseId?.let { id -> mViewModel.queryLastVideo(id) }
                    }
                }
            }, CourseDetailIgnoreCollectStateError)
        }
        mViewModel.lastVideoInfo.observe(this) {
            parseState(it, LastVideoInfoObserver(this), CourseDetailIgnoreLastVideoError)
        }
        mViewModel.addCollectResult.observe(this) {
            parseState(it, CourseDetailObserverAddCollect(this), CourseDetailIgnoreAddCollectError)
        }
        mViewModel.cancelCollectResult.observe(this) {
            parseState(it, CourseDetailObserverCancelCollect(this), CourseDetailIgnoreCancelCollectError)
        }
        // Results of loadVideo go to the observer that plays the video. Results of refreshVideo,
        // observed next, go to a separate observer.
        mViewModel.videoDetailsThenPlay.observe(this) {
            parseState(it, VideoDetailsThenPlayObserver(this), IgnoreVideoDetailsThenPlayError)
        }
        mViewModel.videoDetails.observe(this) {
            parseState(it, VideoDetailsObserver(this), IgnoreVideoDetailsError)
        }
        // The event carries seconds and the player seeks in milliseconds. For example, 90 becomes
        // 90000.
        eventViewModel.videoSeekEvent.observe(this) { sec -> mViewBind.player.seekTo(sec * 1000) }
    }

    private fun toggleCollect() {
        val id = courseId ?: return
        // "1" means collected, so a tap cancels. Any other value, including a state not yet
        // loaded, adds the course. The outcome comes back through addCollectResult or
        // cancelCollectResult.
        if (collectState?.state == "1") mViewModel.cancelCollect(id) else mViewModel.addCollect(id)
    }

    /** Marks the directory entry [index] as the one playing. */
    fun selectDirectory(index: Int) {
        currentIndex = index
        // Clears every other flag, so only the entry at index stays selected. An index outside the
        // list leaves none selected.
        directoryList.forEachIndexed { i, bean -> bean.isSelected = i == index }
        // Is false only on the last entry. With 5 entries, index 4 gives false and index 2 gives
        // true.
        hasNext = currentIndex != directoryList.size - 1
    }

    fun getCurrentPosition() = currentIndex

    /** Plays the directory entry tapped in the directory tab. */
    fun playCourse(position: Int) {
        // Taps on positions outside the directory are ignored.
        if (position !in directoryList.indices) return
        // Reports the video being left as unfinished ("0") before the selection and currentVideo
        // move on.
        reportEnd("0")
        selectDirectory(position)
        mViewModel.loadVideo(directoryList[position].id)
    }

    /** Shows the video: members and free videos play, other videos stop at the membership prompt. */
    fun setupVideo(data: VideoDetailsBean) {
        currentVideo = data
        // The gate decision is stored before the source is set, and playback below depends on it.
        isVipVideo = data.is_free != "1"
        // The source is set even for locked videos, so the player holds the video while the prompt
        // shows.
        mViewBind.player.setLocalSource(UrlSource().apply { uri = data.video_url })
        // Hides the prompt, starts playback, then sends the view report and the play-point report.
        // It runs only once the gate lets it.
        val play = {
            mViewBind.vipLayout.visibility = View.GONE
            mViewBind.player.setVipViewVisible(false)
            mViewBind.player.start()
            mViewModel.reportView(data.id)
            courseId?.let { mViewModel.reportPlayPoint(it, data.id) }
            Unit
        }
        // A locked video goes through isVip with play and OnQualityPauseAction. A free video plays
        // at once.
        if (isVipVideo) isVip(play, OnQualityPauseAction(this)) else play()
    }

    /** Opens the membership page for this course's locked videos. */
    fun buyVip() = BuyVipOrderAction(this).invoke()

    private fun onVideoEnd() {
        // Reports the finished video as "1" before the next one is chosen.
        reportEnd("1")
        if (hasNext) {
            // The event is posted with currentIndex + 1 before selectDirectory advances the index.
            // It carries the position being moved to.
            eventViewModel.nextPositionEvent.value = currentIndex + 1
            selectDirectory(currentIndex + 1)
            // Reads currentIndex after selectDirectory has advanced it, so this loads the next
            // entry's id.
            mViewModel.loadVideo(directoryList[currentIndex].id)
        }
    }

    /**
     * "1" marks a finished video and "0" one that was left. The duration sent is the video's full
     * duration from its details.
     */
    private fun reportEnd(isFinish: String) {
        val video = currentVideo ?: return
        val id = courseId ?: return
        mViewModel.reportEndPoint(id, video.id, isFinish, video.duration.toString())
    }

    override fun onPause() {
        super.onPause()
        mViewBind.player.pause()
    }

    override fun onDestroy() {
        // Reports before the player is destroyed, while currentVideo still holds the last video.
        reportEnd("0")
        mViewBind.player.onDestroy()
        super.onDestroy()
    }

    companion object {
        /** The same starter, under the name some callers reach it by. */
        val launcher get() = this

        fun start(context: Context, courseId: String?, title: String?, videoId: String?) {
            context.startActivity(Intent(context, CourseDetailActivity::class.java).apply {
                putExtra("courseId", courseId)
                putExtra("title", title)
                putExtra("videoId", videoId)
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
                // not an activity, such as the application context.
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}

/** The directory list, read by the directory observer. */
fun getDirectoryList(activity: CourseDetailActivity) = activity.directoryList

fun getCourseId(activity: CourseDetailActivity) = activity.courseId

/** Keeps the collect state that the collect button toggles from. */
fun updateCollectState(activity: CourseDetailActivity, state: CourseCollectStateBean) {
    // toggleCollect reads this value to choose between add and cancel.
    activity.collectState = state
}

/** The page's views under the names its helpers read them by. */
val ActivityCourseDetailBinding.player get() = mAliyunVodPlayerView
val ActivityCourseDetailBinding.collectImage get() = ivCollect
val ActivityCourseDetailBinding.collectText get() = tvCollect
val ActivityCourseDetailBinding.vipTipsText get() = tvVipTips
val ActivityCourseDetailBinding.vipToPlayText get() = tvVipToPlay
val ActivityCourseDetailBinding.vipLayout get() = llVipView
