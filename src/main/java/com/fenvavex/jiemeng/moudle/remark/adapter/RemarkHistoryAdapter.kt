/*
 * Binds each practice-history row. It first fills in the student's avatar, name, upload time, text
 * and first image. When a teacher judgement with a positive id exists, it then fills in the
 * teacher header, either text feedback or an audio player, a reply image, clickable
 * recommended-course names and a nested list of live courses. Every tap is passed to an optional
 * constructor callback together with the row's layout position, so the adapter only renders and
 * never acts on taps itself. Audio state lives on each RemarkHistoryItem as isPlayingAudio:
 * stopAllAudio and updatePlayingState change that flag and request a rebind, and convert reads it
 * to choose the play icon and to report the state on tap.
 */
package com.fenvavex.jiemeng.moudle.remark.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.LiveCourse
import com.fenvavex.jiemeng.bean.RecommendCourse
import com.fenvavex.jiemeng.moudle.live.adapter.PracticeLiveCourseAdapter
import com.fenvavex.jiemeng.moudle.remark.bean.RemarkHistoryItem
import com.fenvavex.jiemeng.utils.toClockTimeStyle
import com.fenvavex.mvvmlibrary.ext.util.setOnClickWithInterval
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils
import app.image.ImageLoader

/**
 * 点评历史 - 历史记录列表适配器
 */
class RemarkHistoryAdapter(
    private val onStudentImageClick: ((position: Int, url: String) -> Unit)? = null,
    private val onTeacherImageClick: ((position: Int, url: String) -> Unit)? = null,
    private val onTeacherHeadClick: ((position: Int, teacherId: Int) -> Unit)? = null,
    private val onAudioPlayClick: ((position: Int, url: String, isPlaying: Boolean) -> Unit)? = null,
    private val onCourseClick: ((position: Int, courseId: Int, courseTitle: String?) -> Unit)? = null,
    private val onLiveCourseClick: ((position: Int, liveCourse: LiveCourse, teacherId: Int) -> Unit)? = null
) : BaseQuickAdapter<RemarkHistoryItem, BaseViewHolder>(R.layout.item_remark_history) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RemarkHistoryItem) {
        // Visibility is set in both branches of each check below because row views are reused, and
        // a view hidden for an earlier item would otherwise stay hidden.
        val history = item.userPractice
        val judge = item.teacherJudge

        // 学生头像
        val stvHead = holder.getView<SuperTextView>(R.id.stv_head)
        // A null or empty avatar falls back to the default head drawable instead of loading a URL.
        if (TextUtils.isEmpty(history.avatar)) {
            stvHead.setDrawable(R.mipmap.ic_my_default_head_tips)
        } else {
            stvHead.setUrlImage(history.avatar)
        }

        // 学生名字
        holder.setText(R.id.tv_name, history.name)

        // 上传记录的时间
        val uploadTime =
            TimeUtils.millis2String(history.ctime * 1000, TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
        // ctime is treated as seconds and multiplied by 1000 to get the milliseconds millis2String
        // expects, then shown as month-day hour:minute.
        holder.setText(R.id.tv_time, uploadTime)

        // 上传记录的文字内容
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        // isNullOrEmpty treats null and "" alike, so a record with no text hides the view rather
        // than showing a blank line.
        if (history.content.isNullOrEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            tvContent.text = history.content
        }

        // Only the first entry of img_list is shown. A null list, an empty list or an empty first
        // URL all fall through to run and hide the image, and in that case no click listener is
        // attached.
        val ivContent = holder.getView<ImageView>(R.id.iv)
        // 安全获取第一张图片（如果列表不为空且第一项不为空，则加载；否则隐藏）
        history.img_list?.firstOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.let { url ->
                ivContent.visibility = View.VISIBLE
                ImageLoader.loadImage(context, url, ivContent)
                setOnClickWithInterval(ivContent) {
                    // layoutPosition is read when the tap happens, not at bind time, so the
                    // position stays current if rows have moved since binding.
                    onStudentImageClick?.invoke(holder.layoutPosition, url)
                }
            }
            ?: run {
                ivContent.visibility = View.GONE
            }

        // 老师点评
        val groupTeacher = holder.getView<Group>(R.id.group_teacher)
        val clNoRemark = holder.getView<ConstraintLayout>(R.id.cl_no_remark)
        // The teacher section appears only for a non-null judgement whose id is above zero, and an
        // id of 0 counts as no judgement.
        if (judge != null && judge.id > 0) {
            groupTeacher.visibility = View.VISIBLE
            clNoRemark.visibility = View.GONE

            val stvTeacherHead = holder.getView<SuperTextView>(R.id.stv_teacher_head)
            if (TextUtils.isEmpty(judge.teacher_avatar)) {
                stvTeacherHead.setDrawable(R.mipmap.ic_my_default_head_tips)
            } else {
                stvTeacherHead.setUrlImage(judge.teacher_avatar)
            }

            setOnClickWithInterval(stvTeacherHead) { }

            holder.setText(R.id.tv_teacher_name, judge.teacher_name)
            val teacherTime =
                TimeUtils.millis2String(judge.ctime * 1000, TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            holder.setText(R.id.tv_teacher_time, teacherTime)

            // 点击“查看详情”
            setOnClickWithInterval(holder.getView<View>(R.id.iv_go_detail)) {
                // The detail arrow reports judge.teacher_id through onTeacherHeadClick.
                onTeacherHeadClick?.invoke(holder.layoutPosition, judge.teacher_id)
            }

            // 点评内容 - 根据是否存在音频来显示
            val clContent = holder.getView<ConstraintLayout>(R.id.cl_content)
            val tvTeacherContent = holder.getView<TextView>(R.id.tv_teacher_content)
            val clAudio = holder.getView<ShapeConstraintLayout>(R.id.cl_audio)
            val ivPlay = holder.getView<ImageView>(R.id.iv_play)
            val tvAudioTime = holder.getView<TextView>(R.id.tv_audio_time)
            // Text feedback and the audio player are mutually exclusive: a null or empty audio URL
            // shows the text, and any other value shows the player and hides the text. cl_content
            // stays visible in both cases.
            if (judge.audio.isNullOrEmpty()) {
                // If audio is null or empty, show text content
                clContent.visibility = View.VISIBLE
                clAudio.visibility = View.GONE
                tvTeacherContent.visibility = View.VISIBLE
                // 使用 SpanUtils 设置文本内容和颜色
                SpanUtils.with(tvTeacherContent)
                    .append("[${history.name}]同学\n")
                    .setForegroundColor(Color.parseColor("#AA7431"))
                    .append(judge.judge ?: "")
                    .create()
            } else {
                // If audio is not empty, show audio player
                clContent.visibility = View.VISIBLE
                clAudio.visibility = View.VISIBLE
                tvTeacherContent.visibility = View.GONE
                // 显示音频时长
                if (item.audioDuration > 0) {
                    val timeText = item.audioDuration.toClockTimeStyle()
                    tvAudioTime.text = timeText
                } else {
                    tvAudioTime.text = ""
                }
                // 设置播放图标
                if (item.isPlayingAudio) {
                    ivPlay.setImageResource(R.mipmap.ic_remark_playing)
                } else {
                    ivPlay.setImageResource(R.mipmap.ic_remark_pause)
                }
                // 扩大播放图标的点击区域
                ClickUtils.expandClickArea(ivPlay, 60)
                setOnClickWithInterval(ivPlay) {
                    // item.isPlayingAudio is read at tap time, so the callback receives the state
                    // as it was before this tap, including changes made after the row was bound.
                    onAudioPlayClick?.invoke(
                        holder.layoutPosition,
                        judge.audio,
                        item.isPlayingAudio
                    )
                }
            }

            // 老师回复的图片
            val ivTeacher = holder.getView<ImageView>(R.id.iv_teacher)
            // 安全获取第一张图片并加载
            judge.img_list?.firstOrNull()
                ?.takeIf { it.isNotEmpty() }
                ?.let { url ->
                    ivTeacher.visibility = View.VISIBLE
                    ImageLoader.loadImage(context, url, ivTeacher)
                    setOnClickWithInterval(ivTeacher) {
                        onTeacherImageClick?.invoke(holder.layoutPosition, url)
                    }
                } ?: run {
                    ivTeacher.visibility = View.GONE
                }

            // 老师点评的"推荐学习课程"
            val tvRecommendCourse = holder.getView<TextView>(R.id.tv_recommend_course)
            val recommend = judge.recommend
            // A null or empty recommend list hides the whole line.
            if (recommend.isNullOrEmpty()) {
                tvRecommendCourse.visibility = View.GONE
            } else {
                tvRecommendCourse.visibility = View.VISIBLE
                recommend.let { courses ->
                    // 构建文本
                    val builder = StringBuilder()
                    builder.append("推荐学习课程：")
                    // 记录课程名称的位置和课程
                    val courseSpans = mutableListOf<Triple<Int, Int, RecommendCourse>>()
                    // Each title's start and end offsets are recorded as it is appended. For
                    // titles "A" and "B", the 7-character prefix makes the text "推荐学习课程：A、B",
                    // giving spans 7–8 for A and 9–10 for B, with the separator left unclickable.
                    courses.forEachIndexed { index, course ->
                        val start = builder.length
                        builder.append(course.course_title)
                        val end = builder.length
                        courseSpans.add(Triple(start, end, course))
                        // The separator goes only between titles, so a single course produces no
                        // trailing "、".
                        if (index < courses.size - 1) {
                            builder.append("、")
                        }
                    }

                    // 创建SpannableString
                    val spannableString = SpannableString(builder)

                    // 为每个课程名称设置点击事件
                    courseSpans.forEach { (start, end, course) ->
                        spannableString.setSpan(
                            object : ClickableSpan() {
                                // The course is captured per span, so each title reports its own
                                // course_id and course_title.
                                override fun onClick(widget: View) {
                                    onCourseClick?.invoke(
                                        holder.layoutPosition,
                                        course.course_id,
                                        course.course_title
                                    )
                                }

                                // The default link paint is applied first, and then the colour is
                                // set to the same brown as the student-name prefix and the
                                // underline is removed.
                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = Color.parseColor("#AA7431")
                                    ds.isUnderlineText = false
                                }
                            },
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    tvRecommendCourse.text = spannableString
                    // Without LinkMovementMethod the TextView does not pass touches to the
                    // ClickableSpans, and the course names would not respond.
                    tvRecommendCourse.movementMethod = LinkMovementMethod.getInstance()
                }
            }

            val rv1V1 = holder.getView<RecyclerView>(R.id.rv_1v1)
            val courses = judge.live_course?.courses
            if (courses.isNullOrEmpty()) {
                rv1V1.visibility = View.GONE
            } else {
                rv1V1.visibility = View.VISIBLE
                // 直播课列表
                val liveCourseAdapter = PracticeLiveCourseAdapter()
                val liveCourseLayoutManager = LinearLayoutManager(context)
                liveCourseLayoutManager.orientation = LinearLayoutManager.VERTICAL
                rv1V1.layoutManager = liveCourseLayoutManager
                rv1V1.adapter = liveCourseAdapter
                // The adapter receives a mutable copy of courses, while the click handler indexes
                // the original list. Both hold the same items in the same order, so position maps
                // to the same course.
                liveCourseAdapter.setList(courses.toMutableList())

                // 设置点击事件
                liveCourseAdapter.setOnItemClickListener { _, _, position ->
                    val course = courses[position]
                    onLiveCourseClick?.invoke(holder.layoutPosition, course, judge.teacher_id)
                }
            }
        } else {
            groupTeacher.visibility = View.GONE
            clNoRemark.visibility = View.GONE
        }
    }

    /** 停止所有音频播放状态 */
    fun stopAllAudio() {
        // Only rows whose flag was true are cleared and redrawn, so rows that are already stopped
        // are not rebound.
        data.forEachIndexed { index, item ->
            if (item.isPlayingAudio) {
                item.isPlayingAudio = false
                notifyItemChanged(index)
            }
        }
    }

    /** 更新指定位置的音频播放状态 */
    fun updatePlayingState(position: Int, isPlaying: Boolean) {
        // Positions outside 0 until data.size, such as -1, are ignored without changing any item.
        if (position in 0 until data.size) {
            data[position].isPlayingAudio = isPlaying
            notifyItemChanged(position)
        }
    }
}
