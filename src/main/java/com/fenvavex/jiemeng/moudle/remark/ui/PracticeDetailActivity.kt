/*
 * Shows one practice submission: the student's avatar, name, time, text and first image and, when
 * a teacher review exists, the teacher's text or audio review, image, clickable recommended course
 * titles and a list of live courses. initView reads the intent extras and asks RemarkViewModel to
 * load the detail. createObserver renders the result and stores teacherId, musicUrl, the image
 * URLs and reviewed, which the click handlers from initListener read later. Audio goes through the
 * StarrySky player; the listeners added in initListener are removed and playback stopped in
 * onDestroy. Leaving runs through an exit popup and, for a reviewed practice, a helpfulness
 * question before finish.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import app.dialog.PhotoDialogHelper
import app.image.ImageLoader
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.OnPlayerEventListener
import com.lzx.starrysky.manager.PlaybackStage
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.LiveCourse
import com.fenvavex.jiemeng.bean.RecommendCourse
import com.fenvavex.jiemeng.databinding.ActivityPracticeDetailBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.live.adapter.PracticeLiveCourseAdapter
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetail2Activity
import com.fenvavex.jiemeng.moudle.live.ui.TeacherActivity
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.toClockTimeStyle
import com.fenvavex.jiemeng.widget.popup.practice.PracticeDetailCloseNoticePopupWindow
import com.fenvavex.jiemeng.widget.popup.practice.PracticeDetailProblemPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import me.hgj.jetpackmvvm.ext.parseState
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils
import com.lzx.starrysky.StarrySky

/**
 * 练习详情
 */
class PracticeDetailActivity : BaseVmVbActivity<RemarkViewModel, ActivityPracticeDetailBinding>() {
    /**
     * Set from the intent; when true it shows the tvChange button and skips the helpfulness
     * question on leaving.
     */
    private var isFromTeacher = false
    /**
     * Practice id from the intent, "" if the extra is absent; used for loading, refreshing,
     * RemarkActivity and the problem popup.
     */
    private var id = ""
    /**
     * Stays 0 until a review with id > 0 arrives; passed to TeacherActivity and
     * LiveDetail2Activity.
     */
    private var teacherId = 0
    /**
     * Review audio URL. When it is empty and the player is neither playing nor paused, tapping
     * play does nothing.
     */
    private var musicUrl = ""
    /**
     * First image URL of the student's submission, or "" when there is none; opened full size by
     * the photo dialog.
     */
    private var studentImgUrl = ""
    private var teacherImgUrl = ""
    /**
     * True only after a loaded review has id > 0; onBackPressed uses it to decide whether to ask
     * if the review helped.
     */
    private var reviewed = false
    private val liveCourseAdapter = PracticeLiveCourseAdapter()

    /**
     * Extras are read first because the load call at the end of this method needs id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            id = it.getStringExtra("id") ?: ""
            isFromTeacher = it.getBooleanExtra("isFromTeacher", false)
        }
        SensorDataUpEventUitlis.upPageShowEvent("点评详情页", "上传作品")

        //预取私域浮窗配置数据
        PrivateDomainFloatHelper.prefetch(this, "9")
        StarrySky.with().setRepeatMode(200, false);

        mViewBind.apply {

            // Sizes the spacer view to the status bar height so content starts below the
            // transparent status bar set in onCreate.
            vStatusBar.layoutParams.height = getStatusBarHeight(this@PracticeDetailActivity)
            if (isFromTeacher) tvChange.visibility = View.VISIBLE

            ///课程推荐
            val layoutManager = LinearLayoutManager(this@PracticeDetailActivity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rv1v1.layoutManager = layoutManager
            rv1v1.adapter = liveCourseAdapter
            // The adapter only gets items after a review with id > 0 has set teacherId, so the id
            // passed along belongs to the reviewing teacher.
            liveCourseAdapter.setOnItemClickListener { _, _, position ->
                val liveCourse = liveCourseAdapter.data[position]
                LiveDetail2Activity.start(
                    this@PracticeDetailActivity,
                    liveCourse.course_id, teacherId, liveCourse.term_id
                )
                SensorDataUpEventUitlis.upPageClickEvent("点评详情页", "私教课卡片", "", "上传作品")
            }

            // The result comes back through judgePracticeDetailResult, which createObserver
            // renders.
            mViewModel.loadJudgePracticeDetail(id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initListener() {
        mViewBind.apply {
            // The back arrow goes through onBackPressed so it gets the same exit popup flow as the
            // system back key.
            setOnClickNoRepeat(ivBack) {
                onBackPressed()
            }
            setOnClickNoRepeat(tvChange) {
                // id is converted with toInt here, so it must be numeric text when this button is
                // tapped.
                RemarkActivity.start(this@PracticeDetailActivity, id.toInt())
            }
            setOnClickNoRepeat(iv) {
                SensorDataUpEventUitlis.upPageClickEvent(
                    "练习详情页",
                    "用户上传的图片",
                    "",
                    "练习"
                )
                PhotoDialogHelper.showPhotoDialog(this@PracticeDetailActivity, studentImgUrl)
            }
            setOnClickNoRepeat(ivTeacher) {
                SensorDataUpEventUitlis.upPageClickEvent(
                    "点评详情页", "图片",
                    "", "上传作品"
                )
                PhotoDialogHelper.showPhotoDialog(this@PracticeDetailActivity, teacherImgUrl)
            }
            setOnClickNoRepeat(stvTeacherHead) {
                SensorDataUpEventUitlis.upPageClickEvent(
                    "练习详情页", "老师头像",
                    "", "练习"
                )
            }
            setOnClickNoRepeat(ivGoDetail) {
                SensorDataUpEventUitlis.upPageClickEvent(
                    "点评详情页", "查看老师详情",
                    "", "上传作品"
                )
                TeacherActivity.start(this@PracticeDetailActivity, teacherId)
            }

            // Widens the touch area of the small play icon by 60 on each side as ClickUtils
            // measures it.
            ClickUtils.expandClickArea(ivPlay, 60)
            setOnClickNoRepeat(ivPlay) {

                SensorDataUpEventUitlis.upPageClickEvent(
                    "点评详情页", "播放语音",
                    "", "上传作品"
                )

                // Each branch sets ivPlay's icon itself. A new start from musicUrl happens only
                // when neither isPlaying() nor isPaused() is true.
                if (StarrySky.with().isPlaying()) {
                    StarrySky.with().pauseMusic()
                    ivPlay.setImageResource(R.mipmap.ic_remark_pause)
                } else if (StarrySky.with().isPaused()) {
                    StarrySky.with().restoreMusic()
                    ivPlay.setImageResource(R.mipmap.ic_remark_playing)
                } else if (!TextUtils.isEmpty(musicUrl)) {
                    // The playlist is cleared before the URL is played, so the review audio is the
                    // only item queued.
                    StarrySky.with().clearPlayList()
                    StarrySky.with().playMusicByUrl(musicUrl)
                    ivPlay.setImageResource(R.mipmap.ic_remark_playing)
                }
            }

            // Keeps the play icon in step with the player's stage. The tag is for this
            // registration; onDestroy clears all player event listeners.
            StarrySky.with().addPlayerEventListener(
                object : OnPlayerEventListener {
                    override fun onPlaybackStageChange(stageBean: PlaybackStage) {
                        // "SWITCH" and any stage not listed leave the icon unchanged.
                        when (stageBean.getStage()) {
                            "PLAYING" -> ivPlay.setImageResource(R.mipmap.ic_remark_playing)
                            "PAUSE" -> ivPlay.setImageResource(R.mipmap.ic_remark_pause)
                            "ERROR" -> ivPlay.setImageResource(R.mipmap.ic_remark_pause)
                            "IDLE" -> {
                                ivPlay.setImageResource(R.mipmap.ic_remark_pause)
                                // The completion message is shown only when stageBean.isStop() is
                                // false. Every other IDLE only resets the icon.
                                if (!stageBean.isStop()) Timber.e("播放完成")
                            }
                            "SWITCH" -> {
                            }
                        }
                    }
                },
                "PracticeDetailActivity"
            )
            val PROGRESS_LISTENER_TAG = "PracticeDetailActivityProgressListener"
            // Must be registered under the same text that onDestroy passes to removeProgressListener. The tag is
            // repeated there as a separate local, so both copies must change together.
            StarrySky.with().setOnPlayProgressListener(
                object : OnPlayProgressListener {
                    @SuppressLint("SetTextI18n")
                    override fun onPlayProgress(currPos: Long, duration: Long) {
                        // Adding 1000 before dividing rounds up to whole seconds: currPos 0 shows
                        // 1 second, 1500 shows 2. This overwrites the total length shown before
                        // playback.
                        tvAudioTime.text = ((currPos + 1000) / 1000).toInt().toClockTimeStyle()
                    }
                }, PROGRESS_LISTENER_TAG
            )
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Only a true event reloads the same id; a false value is ignored.
        eventViewModel.practiceRefreshEvent.observeInActivity(this) {
            if (it) {
                mViewBind.apply {
                    mViewModel.loadJudgePracticeDetail(id)
                }
            }
        }
        /**
         * 获取练习详情
         */
        mViewModel.judgePracticeDetailResult.observe(this) { data ->
            mViewBind.apply {
                // Only a success handler is passed, so the views change only when data loads.
                this@PracticeDetailActivity.parseState(data, {
                    val user_practice = it.user_practice


                    // With no avatar URL a default head image is shown.
                    if (TextUtils.isEmpty(user_practice.avatar)) {
                        stvHead.setDrawable(R.mipmap.ic_my_default_head_tips)
                    } else {
                        stvHead.setUrlImage(user_practice.avatar)
                    }
                    tvName.text = user_practice.name

                    // ctime is in seconds; multiplying by the Long 1000L gives milliseconds as a
                    // Long, so large values don't overflow Int. For example, ctime 60 becomes
                    // 60000 ms.
                    tvTime.text = TimeUtils.millis2String(
                        user_practice.ctime * 1000L,
                        TimeUtils.getSafeDateFormat("MM-dd HH:mm")
                    )
                    val content = user_practice.content
                    if (TextUtils.isEmpty(content)) {
                        tvContent.visibility = View.GONE
                    } else {
                        tvContent.visibility = View.VISIBLE
                        tvContent.text = content
                    }
                    // Only the first image is shown. If that entry is an empty string, the view is
                    // hidden while studentImgUrl keeps the empty value.
                    val img_list = user_practice.img_list
                    if (img_list.isNullOrEmpty()) {
                        iv.visibility = View.GONE
                        studentImgUrl = ""
                    } else {
                        studentImgUrl = img_list[0]
                        if (TextUtils.isEmpty(studentImgUrl)) {
                            iv.visibility = View.GONE
                        } else {
                            iv.visibility = View.VISIBLE
                            ImageLoader.loadImage(
                                this@PracticeDetailActivity,
                                studentImgUrl, iv
                            )
                        }
                    }


                    // A null teacher_judge falls through to the run block below and shows the
                    // no-review layout, as an id of 0 or less does.
                    it.teacher_judge?.let { teacher_judge ->
                        reviewed = teacher_judge.id > 0
                        if (teacher_judge.id > 0) {
                            teacherId = it.teacher_judge.teacher_id
                            // Stored even when empty, so the play button then has nothing to
                            // start.
                            musicUrl = teacher_judge.audio
                            groupTeacher.visibility = View.VISIBLE
                            clNoRemark.visibility = View.GONE

                            if (TextUtils.isEmpty(teacher_judge.teacher_avatar)) {
                                stvTeacherHead.setDrawable(R.mipmap.ic_my_default_head_tips)
                            } else {
                                stvTeacherHead.setUrlImage(teacher_judge.teacher_avatar)
                            }
                            tvTeacherName.text = teacher_judge.teacher_name
                            tvTeacherTime.text =
                                TimeUtils.millis2String(
                                    teacher_judge.ctime.times(1000L),
                                    TimeUtils.getSafeDateFormat("MM-dd HH:mm")
                                )

                            // A review is shown either as styled text or as an audio player, never
                            // both.
                            if (TextUtils.isEmpty(teacher_judge.audio)) {
                                clAudio.visibility = View.GONE
                                tvTeacherContent.visibility = View.VISIBLE

                                // The student's name in brackets gets the brown color; the judge
                                // text appended after it keeps the view's default color.
                                SpanUtils.with(tvTeacherContent)
                                    .append("[${user_practice.name}]同学\n")
                                    .setForegroundColor(Color.parseColor("#AA7431"))
                                    .append(teacher_judge.judge.toString())
                                    .create()

                            } else {

                                clAudio.visibility = View.VISIBLE
                                tvTeacherContent.visibility = View.GONE
                                val audioUrl = teacher_judge.audio

                                // Shows the total length before playback starts. The duration in
                                // milliseconds is truncated to seconds, so 65900 shows 65.
                                CoroutineScope(Dispatchers.Main).launch {
                                    val audioDuration = MyToolUtils.getAudioDuration(
                                        this@PracticeDetailActivity,
                                        audioUrl
                                    )
                                    tvAudioTime.text = (audioDuration / 1000).toInt().toClockTimeStyle()
                                }

                            }

                            // Same rules as the student's image: only the first entry is used, and
                            // an empty one hides the view.
                            val teacher_img_list = teacher_judge.img_list
                            if (teacher_img_list.isNullOrEmpty()) {
                                ivTeacher.visibility = View.GONE
                                teacherImgUrl = ""
                            } else {
                                teacherImgUrl = teacher_img_list[0]
                                if (TextUtils.isEmpty(teacherImgUrl)) {
                                    ivTeacher.visibility = View.GONE
                                } else {
                                    ivTeacher.visibility = View.VISIBLE
                                    ImageLoader.loadImage(
                                        this@PracticeDetailActivity,
                                        teacherImgUrl, ivTeacher
                                    )
                                }
                            }


                            /**
                             * 课程推荐
                             */
                            val recommend = teacher_judge.recommend
                            // A null or empty list hides the line.
                            if (recommend.isNullOrEmpty()) {
                                tvRecommendCourse.visibility = View.GONE
                            } else {
                                tvRecommendCourse.visibility = View.VISIBLE
                                // 用 StringBuilder 来构建整个文本
                                val builder = StringBuilder()
                                // This prefix is 7 characters, so the first title span starts at
                                // index 7.
                                builder.append("推荐学习课程：")

                                // 用于存储每个部分的位置和课程信息
                                val spanInfos = mutableListOf<Triple<Int, Int, RecommendCourse>>()

                                // 先构建文本并记录每个部分的位置
                                recommend.forEachIndexed { index, it ->
                                    // 记录当前位置
                                    val start = builder.length
                                    // Records each title's range before and after appending it.
                                    // With titles "A" and "BC", "A" spans [7,8), "、" sits at 8 and
                                    // "BC" spans [9,11).
                                    builder.append(it.course_title)
                                    val end = builder.length

                                    // 记录这部分的位置和课程信息
                                    spanInfos.add(Triple(start, end, it))

                                    // 如果不是最后一个，添加分隔符
                                    if (index < recommend.size - 1) {
                                        // The separator goes only between titles, so there is none
                                        // at the end and it stays outside every clickable range.
                                        builder.append("、")
                                    }
                                }

                                // 创建 SpannableString
                                val spannableString = SpannableString(builder)

                                // 为每个部分设置不同的点击事件
                                spanInfos.forEach { (start, end, course) ->
                                    spannableString.setSpan(
                                        object : ClickableSpan() {
                                            // Each span captures its own course, so tapping a
                                            // title opens that course's detail page.
                                            override fun onClick(widget: View) {
                                                SensorDataUpEventUitlis.upPageClickEvent(
                                                    "点评详情页", "课程",
                                                    "", "上传作品"
                                                )
                                                CourseDetailActivity.start(
                                                    this@PracticeDetailActivity,
                                                    course.course_id.toString(),
                                                    course.course_title,
                                                    ""
                                                )
                                            }

                                            // Drops ClickableSpan's default underline and link
                                            // color and uses the same brown as the student name.
                                            override fun updateDrawState(ds: TextPaint) {
                                                super.updateDrawState(ds)
                                                ds.isUnderlineText = false // 去掉下划线
                                                ds.color = Color.parseColor("#AA7431")
                                            }
                                        },
                                        start,
                                        end,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }

                                // 设置文本并启用点击事件
                                tvRecommendCourse.text = spannableString
                                // Without LinkMovementMethod, taps on the text would not reach the
                                // ClickableSpans.
                                tvRecommendCourse.movementMethod = LinkMovementMethod.getInstance()
                            }
                            /**
                             * 私教课卡片
                             */
                            val list: ArrayList<LiveCourse> = ArrayList()
                            // A null live_course or a null courses list leaves list empty, which
                            // hides the card list.
                            val live_course = teacher_judge.live_course
                            live_course?.let {
                                val courses = it.courses
                                courses?.let { it1 -> list.addAll(it1) }
                            }
                            if (list.isNotEmpty()) {
                                rv1v1.visibility = View.VISIBLE
                                // setList replaces the adapter's data, so a refresh doesn't add
                                // duplicate cards.
                                liveCourseAdapter.setList(list)

                                // The show event is sent only when at least one card is displayed.
                                SensorDataUpEventUitlis.upPageShowEvent(
                                    "点评详情页", "私教课卡片",
                                    "上传作品", ""
                                )
                            } else {
                                rv1v1.visibility = View.GONE
                            }

                        } else {
                            // A review with id 0 or less counts as not reviewed yet.
                            groupTeacher.visibility = View.GONE
                            clNoRemark.visibility = View.VISIBLE
                        }
                    } ?: kotlin.run {
                        groupTeacher.visibility = View.GONE
                        clNoRemark.visibility = View.VISIBLE
                    }
                })
            }

        }

    }

    /**
     * Set on the first back press and not cleared in this class, so every later back press returns
     * at once.
     */
    @Volatile
    private var isExiting = false

    /**
     * super is not called; the page closes only through finish in the exit or survey callbacks.
     */
    override fun onBackPressed() {
        if (isExiting) return
        isExiting = true
        val actRoot = mViewBind.root
        PrivateDomainFloatHelper.showExitPopup(
            activity = this,
            actRoot = actRoot,
            onExit = {
                if (reviewed && !isFromTeacher) askIfHelpful() else finish()
            }
        )
    }

    /** Leaving a reviewed practice: was the review helpful? A "no" opens the teacher-service survey (judge/trouble), then the page closes. */
    private fun askIfHelpful() {
        // The dismiss listener reads survey. With no answer it stays false and the page finishes;
        // a "not helpful" answer makes it true, so the problem popup opens and finish waits for
        // that popup's dismissal.
        var survey = false
        PracticeDetailCloseNoticePopupWindow(this) { helpful -> survey = !helpful }.apply {
            setOnDismissListener {
                if (!survey) finish()
                else PracticeDetailProblemPopupWindow(this@PracticeDetailActivity, id).apply { setOnDismissListener { finish() } }
                    .showAtLocation(mViewBind.root, Gravity.BOTTOM, 0, 0)
            }
        }.showAtLocation(mViewBind.root, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Removes what initListener registered and stops the shared player, so audio doesn't keep
     * playing after the page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Must equal the tag used when the progress listener was registered in initListener, or removeProgressListener
        // gets a tag that was never registered.
        val PROGRESS_LISTENER_TAG = "PracticeDetailActivityProgressListener"
        StarrySky.with().clearPlayerEventListener()
        StarrySky.with().removeProgressListener(PROGRESS_LISTENER_TAG)
        StarrySky.with().stopMusic()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String, isFromTeacher: Boolean = false) {
            val intent = Intent(context, PracticeDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isFromTeacher", isFromTeacher)
            context.startActivity(intent)
        }
    }
}
