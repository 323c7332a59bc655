/*
 * Shows a user's past teacher reviews as a paged list, with image preview, navigation to teachers
 * and courses, and review audio playback. initView finds the uid, builds the adapter and divider,
 * registers a player listener and requests page one. The ViewModel's LiveData, observed in
 * createObserver, sends each result to handleDataResult, which replaces the list on page one and
 * appends on later pages. dataList mirrors the adapter rows so loadAudioDuration can patch a row
 * by index. playingPosition holds the row whose play icon is active and is changed both by clicks
 * and by player stage callbacks.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.JudgeListUserHistoryBean
import com.fenvavex.jiemeng.databinding.ActivityRemarkHistoryBinding
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetail2Activity
import com.fenvavex.jiemeng.moudle.live.ui.TeacherActivity
import com.fenvavex.jiemeng.moudle.remark.RemarkViewModel
import com.fenvavex.jiemeng.moudle.remark.adapter.RemarkHistoryAdapter
import com.fenvavex.jiemeng.moudle.remark.bean.RemarkHistoryItem
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClick
import com.fenvavex.mymvvm.utils.CacheUtil
import app.dialog.PhotoDialogHelper
import app.network3.ResultState
import me.hgj.jetpackmvvm.ext.parseState
import com.lzx.starrysky.OnPlayerEventListener
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.manager.PlaybackStage
import kotlinx.coroutines.launch

/**
 * 历史点评列表界面
 */
class RemarkHistoryActivity : BaseVmVbActivity<RemarkViewModel, ActivityRemarkHistoryBinding>() {

    /**
     * Zero means no user is known; loadData sends no request unless this is positive.
     */
    private var uid: Int = 0
    private lateinit var adapter: RemarkHistoryAdapter
    /**
     * Local copy of the rows given to the adapter; indexes match adapter positions and
     * loadAudioDuration replaces entries in place.
     */
    private val dataList = mutableListOf<RemarkHistoryItem>()
    /**
     * One-based page number; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    private var currentPage = 1
    /**
     * Also used as the end-of-data test: a later page with fewer than 10 items ends load-more.
     */
    private val pageSize = 10

    // 音频播放相关
    private var playingPosition = -1 // 当前正在播放的列表位置

    override fun initView(savedInstanceState: Bundle?) {
        // 从Intent获取uid
        uid = intent?.getIntExtra("uid", 0) ?: 0
        // A missing extra or an explicit 0 falls back to the cached user; a missing user or a
        // non-numeric id leaves uid at 0, so no data is ever requested.
        if (uid == 0) {
            // 如果没有传入uid，可以从用户缓存获取
            val user = CacheUtil.getUser()
            uid = user?.user_id?.toIntOrNull() ?: 0
        }

        // 设置状态栏高度
        binding.vStatusBar.layoutParams.height = getStatusBarHeight(this)

        // 初始化适配器
        adapter = com.fenvavex.jiemeng.moudle.remark.adapter.RemarkHistoryAdapter(
            onStudentImageClick = { position, imageUrl ->
                // 调起查看大图对话框
                PhotoDialogHelper.showPhotoDialog(
                    this,
                    imageUrl
                )
            },
            onTeacherImageClick = { position, imageUrl ->
                // 点评图片点击，调起查看大图对话框
                PhotoDialogHelper.showPhotoDialog(
                    this,
                    imageUrl
                )
            },
            onTeacherHeadClick = { position, teacherId ->
                TeacherActivity.start(this, teacherId)
            },
            onAudioPlayClick = { position, audioUrl, isCurrentlyPlaying ->
                handleAudioPlay(position, audioUrl, isCurrentlyPlaying)
            },
            onCourseClick = { position, courseId, courseTitle ->
                CourseDetailActivity.start(this, courseId.toString(), courseTitle, "")
            },
            onLiveCourseClick = { position, liveCourse, teacherId ->
                LiveDetail2Activity.start(this, liveCourse.course_id, teacherId, liveCourse.term_id)
            }
        )

        // 初始化RecyclerView
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter

        // 添加自定义分割线装饰
        val dividerDecoration = DividerDecoration(this)
        binding.rvList.addItemDecoration(dividerDecoration)

        // 初始化播放器监听
        initPlayerListener()

        // 加载数据
        loadData()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // 观察数据结果
        viewModel.judgeListUserHistoryResult.observe(this) { result ->
            handleDataResult(result)
        }
    }

    override fun initListener() {
        // 返回按钮
        setOnClick(binding.ivBack) {
            finish()
        }

        // 下拉刷新
        binding.srlList.setOnRefreshListener { onRefresh(it) }

        // 上拉加载
        binding.srlList.setOnLoadMoreListener { onLoadMore(it) }
    }

    /**
     * 处理数据结果
     */
    private fun handleDataResult(result: ResultState<JudgeListUserHistoryBean>) {
        // parseState runs the first lambda with the parsed bean on success and the second on
        // failure.
        parseState(result, { response ->
            // 结束刷新/加载
            if (binding.srlList.isRefreshing()) {
                // Only the refresh indicator is closed here; the load-more indicator is closed in
                // the append branch below.
                binding.srlList.finishRefresh()
            }

            // 更新总数
            binding.tvNum.text = "共${response.total}次"

            val newItems = response.list

            // Page 1 is the first load or a pull-to-refresh, so it rebuilds the list; any other
            // page appends.
            if (currentPage == 1) {
                // 第一页，清空原有数据
                if (newItems.isNullOrEmpty()) {
                    // 没有数据，显示空视图
                    binding.tvEmpty.visibility = View.VISIBLE
                    // The whole refresh layout is hidden, not only the list, so only the empty
                    // text shows.
                    binding.srlList.visibility = View.GONE
                } else {
                    binding.tvEmpty.visibility = View.GONE
                    binding.srlList.visibility = View.VISIBLE
                    dataList.clear()
                    for (bean in newItems) {
                        val item = RemarkHistoryItem(
                            userPractice = bean.user_practice,
                            teacherJudge = bean.teacher_judge
                        )
                        dataList.add(item)
                        // 为包含音频的条目加载音频长度
                        if (!bean.teacher_judge?.audio.isNullOrEmpty()) {
                            // After add, size minus one is the index of the row just added, which
                            // matches its adapter position once setList runs.
                            loadAudioDuration(dataList.size - 1, bean.teacher_judge!!.audio)
                        }
                    }
                    adapter.setList(dataList)

                }
            } else {
                // 加载更多
                if (newItems.isNullOrEmpty()) {
                    // 没有更多数据
                    binding.srlList.finishLoadMoreWithNoMoreData()
                } else {
                    // New rows continue after the existing ones: with 10 rows loaded, a second
                    // page maps to positions 10 to 19 for the duration lookups.
                    val startPosition = dataList.size
                    val newRemarkItems = newItems.mapIndexed { index, bean ->
                        val item = RemarkHistoryItem(
                            userPractice = bean.user_practice,
                            teacherJudge = bean.teacher_judge
                        )
                        // 为包含音频的条目加载音频长度
                        if (!bean.teacher_judge?.audio.isNullOrEmpty()) {
                            loadAudioDuration(startPosition + index, bean.teacher_judge!!.audio)
                        }
                        item
                    }
                    dataList.addAll(newRemarkItems)
                    adapter.addData(newRemarkItems)

                    // 检查是否还有更多数据（根据返回的数据量判断）
                    if (newItems.size < pageSize) {
                        binding.srlList.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.srlList.finishLoadMore()
                    }
                }
            }
        }, { error ->
            // 结束刷新/加载
            if (binding.srlList.isRefreshing()) {
                // A failure while not refreshing is treated as a failed load-more, so the page is
                // rolled back: page 3 failing leaves currentPage at 2, and the next pull asks for
                // page 3 again.
                binding.srlList.finishRefresh()
            } else {
                binding.srlList.finishLoadMore()
                if (currentPage > 1) {
                    currentPage--
                }
            }

            // Only a first-page failure with nothing on screen switches to the empty view; a
            // failed refresh over existing rows keeps them.
            if (currentPage == 1 && dataList.isEmpty()) {
                // 第一页加载失败且列表为空，显示空视图
                binding.tvEmpty.visibility = View.VISIBLE
                binding.srlList.visibility = View.GONE
            }
        })
    }

    /**
     * 处理音频播放/暂停
     */
    private fun handleAudioPlay(position: Int, audioUrl: String, isCurrentlyPlaying: Boolean) {
        // isCurrentlyPlaying comes from the adapter row, so a tap on a playing row only pauses it.
        if (isCurrentlyPlaying) {
            // 当前正在播放，暂停
            StarrySky.with().pauseMusic()
            adapter.updatePlayingState(position, false)
        } else {
            // 当前没有播放，开始播放
            // 如果之前有播放的item，先停止它
            if (playingPosition >= 0 && playingPosition != position) {
                // Turns off the icon of the row that was playing before, since only one row plays
                // at a time.
                adapter.updatePlayingState(playingPosition, false)
            }

            // 检查当前播放器状态
            if (StarrySky.with().isPaused() && playingPosition == position) {
                // 如果当前播放的就是这个位置，直接继续播放
                StarrySky.with().restoreMusic()
            } else {
                // 播放新的音频
                StarrySky.with().clearPlayList()
                StarrySky.with().playMusicByUrl(audioUrl)
            }

            // Set before the player's stage callbacks arrive, so the listener updates the right
            // row.
            playingPosition = position
            adapter.updatePlayingState(position, true)
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Resets paging so handleDataResult rebuilds the list instead of appending.
        currentPage = 1
        loadData()
    }

    /**
     * 上拉加载
     */
    private fun onLoadMore(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // The page is raised before the request; the error branch of handleDataResult lowers it if
        // the request fails.
        currentPage++
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies a white status bar on top of the height spacer set in initView.
        setStatusBarColor(R.color.white)
    }

    /**
     * 初始化播放器监听
     */
    private fun initPlayerListener() {
        // The listener is registered under a string tag, and onDestroy removes it with the same
        // tag.
        StarrySky.with().addPlayerEventListener(object : OnPlayerEventListener {
            @SuppressLint("SetTextI18n")
            override fun onPlaybackStageChange(stage: PlaybackStage) {
                when (stage.getStage()) {
                    "IDLE", "ERROR" -> {
                        // 播放停止或错误
                        if (playingPosition >= 0) {
                            // Stop or error clears playingPosition, so the next tap on that row
                            // starts the URL fresh rather than restoring it.
                            adapter.updatePlayingState(playingPosition, false)
                            playingPosition = -1
                        }
                    }

                    "PAUSE" -> {
                        // 播放暂停
                        if (playingPosition >= 0) {
                            // Pause keeps playingPosition, which lets handleAudioPlay resume the
                            // same row with restoreMusic.
                            adapter.updatePlayingState(playingPosition, false)
                        }
                    }

                    "PLAYING" -> {
                        // 播放中
                        if (playingPosition >= 0) {
                            adapter.updatePlayingState(playingPosition, true)
                        }
                    }
                }
            }
        }, "RemarkHistoryActivity")
    }

    /**
     * 加载音频长度
     * @param position 列表位置
     * @param audioUrl 音频URL
     */
    private fun loadAudioDuration(position: Int, audioUrl: String) {
        // Runs in lifecycleScope, so the lookup is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                val duration = MyToolUtils.getAudioDuration(this@RemarkHistoryActivity, audioUrl)

                // 更新对应位置的音频长度（转换为秒）
                if (position < dataList.size && dataList[position].teacherJudge?.audio == audioUrl) {
                    // The duration is divided by 1000 to give seconds: 65400 becomes 65, with the
                    // fraction dropped.
                    dataList[position] = dataList[position].copy(
                        duration = (duration / 1000).toInt()
                    )
                    adapter.notifyItemChanged(position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // A uid of zero or below sends nothing, so the list stays as it is.
        if (uid > 0) {
            viewModel.judgeListUserHistory(uid, currentPage, pageSize)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the tagged listener so callbacks no longer reach a destroyed adapter, then stops
        // any audio started from this screen.
        StarrySky.with().removePlayerEventListener("RemarkHistoryActivity")
        StarrySky.with().stopMusic()
    }

    /**
     * 自定义分割线装饰器
     */
    class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val paint = Paint()
        private val dividerHeight = 2f // 分割线高度（px）
        private val marginHorizontal =
            16f * context.resources.displayMetrics.density // 水平边距（16dp转px）

        init {
            paint.color = ContextCompat.getColor(context, android.R.color.transparent)
            // This overwrites the transparent color set on the line above, so only this ARGB value
            // is used for the divider.
            paint.color = Color.parseColor("#1A2D2E2F")
            paint.style = Paint.Style.FILL
        }

        /**
         * Reserves 2 px below every item except the adapter's last one, which gives onDrawOver a
         * gap to paint in.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // 最后一项不添加下边距
            if (position != parent.adapter!!.itemCount - 1) {
                outRect.bottom = dividerHeight.toInt()
            }
        }

        /**
         * Draws after the items, inset 16dp from each side within the padding; the loop skips the
         * last visible child, so 5 visible children get 4 lines.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft.toFloat() + marginHorizontal
            val right = parent.width.toFloat() - parent.paddingRight.toFloat() - marginHorizontal

            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                // Each line starts at the child's bottom edge plus its bottom margin, inside the
                // space reserved by getItemOffsets.
                val top = child.bottom.toFloat() + params.bottomMargin
                val bottom = top + dividerHeight

                c.drawRect(left, top, right, bottom, paint)
            }
        }
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context, uid: Int = 0) {
            val intent = Intent(context, RemarkHistoryActivity::class.java)
            intent.putExtra("uid", uid)
            context.startActivity(intent)
        }
    }
}
