/*
 * Plays a glyph's example videos in a dialog that has a small square layout and a full-screen
 * layout, a horizontal list of other videos, speed and favourite controls, and a membership
 * overlay for locked videos. onCreate reads the arguments and builds the handler. onCreateView
 * inflates the layout, and bindViews wires the listeners, creates the player, observes the
 * view-model and then either requests the list by wordId or shows the passed video. showVideo sets
 * a source and prepares it. The player's callbacks then start playback, sync the icons, feed the
 * seekbars and handle completion. playerState is written both here and by the player's state
 * listener, so the latest write wins. Handler message 1 hides the control bars 1500 ms after
 * playback runs, and message 2 sizes the window once the view exists.
 */
package com.fenvavex.jiemeng.widget.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.util.TimeFormater
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.SingleWordVideoViewModel
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import app.ext.isLogin
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import app.image.ImageLoader
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Arguments are read only in onCreate, so build instances through one of the two newInstance
 * factories before the dialog is shown.
 */
class VideoPlayerDialog : DialogFragment() {

    /**
     * Set only by the wordId factory; when null no video list is requested and the list stays
     * empty.
     */
    private var wordId:String ?= null
    /**
     * Loaded into wordImgTips in bindViews, and only when the host activity is a BaseVmVbActivity.
     */
    private var wordImgUrl:String ?= null

    /**
     * The bean whose fav flag the favourite tap flips; it comes from the arguments or from the
     * latest showVideo call, and showVideo(null) clears it.
     */
    var currentVideo: SingleWordVideoBean? = null
    private var wordImgTips: ImageView? = null

    private var coverImage:ImageView? = null
    /**
     * Public because PlayLoginAction sets its icon from outside the dialog's methods.
     */
    var collectView:ImageView? = null
    var collectText:TextView? = null
    /**
     * Cast in bindViews; it stays null for any other host type, and then the favourite tap, the
     * result parsing and the cover loading in showVideo all do nothing.
     */
    var mActivity: BaseVmVbActivity<BaseViewModel, ViewBinding>? = null

    companion object {
        /**
         * Returns the companion itself, so factory.newInstance(...) is the same call as
         * newInstance(...).
         */
        val factory get() = this

        @JvmStatic
        fun newInstance(singleWordVideoBean: SingleWordVideoBean): VideoPlayerDialog {
            return VideoPlayerDialog()
                .apply { arguments = Bundle().apply {
                    // The key must match the getSerializable call in onCreate.
                    putSerializable("singleWordVideoBean",singleWordVideoBean)
                } }
        }

        @JvmStatic
        fun newInstance(wordId: String, wordImgUrl:String): VideoPlayerDialog {
            return VideoPlayerDialog()
                .apply { arguments = Bundle().apply {
                    // Both keys must match the getString calls in onCreate.
                    putString("wordId",wordId)
                    putString("wordImgUrl",wordImgUrl)
                } }
        }
    }

    // ===================== 播放器相关变量 =====================
    private var renderView: AliyunRenderView? = null
    /**
     * Milliseconds last reported by the CurrentPosition info; showVideo resets it only when it
     * stops a running video.
     */
    private var currentPosition: Long = 0
    /**
     * True while either seekbar is being dragged; onPlayerInfo then leaves the progress alone so
     * the thumb does not jump back under the finger.
     */
    private var seekbarTouching = false
    /**
     * Taken from mediaInfo.duration in onPrepared and used as the max of both seekbars, in the
     * same millisecond units as progress.
     */
    private var mediaDuration: Int = 0
    /**
     * Non-null only after the first preparation; until then onPlayerInfo stores positions but
     * updates no views.
     */
    private var mediaInfo: MediaInfo? = null
    private var muted = false
    /**
     * Decides which control bar setControlsVisible shows and whether handler message 2 resizes the
     * window.
     */
    private var fullScreen = false
    /**
     * Set when playback ends, so that the next play-button tap re-prepares the video instead of
     * calling switchPlayerState.
     */
    private var completed = false
    /**
     * True only when onPause interrupted running playback; onResume reads it once and clears it.
     */
    private var resumeOnStart = false
    /**
     * Holds IPlayer state constants; code here sets it right after start, pause or prepare, and
     * the state listener overwrites it with what the player reports.
     */
    private var playerState = IPlayer.idle
    /**
     * Each control exists once in the small bar and once in the full bar, and every update writes
     * both, so a mode switch shows current values.
     */
    private var smallDuration: TextView? = null
    private var smallPlayPosition: TextView? = null
    private var fullDuration: TextView? = null
    private var fullPlayPosition: TextView? = null
    private var videoView: ConstraintLayout ?= null
    private var playView: LinearLayout? = null
    private var smallSeekbar: SeekBar? = null
    private var fullSeekbar: SeekBar? = null
    private var smallPlayState: ImageView? = null
    private var fullPlayState: ImageView? = null
    private var smallPlayWord: TextView? = null
    private var fullPlayWord: TextView? = null
    private var smallSpeed: TextView? = null
    private var fullSpeed: TextView? = null

    // ===================== 视频列表相关变量 =====================
    var videoList: MutableList<SingleWordVideoBean> = mutableListOf()
    /**
     * Built on first access over videoList; the item click listener indexes videoList by adapter
     * position, so both must hold the same items.
     */
    val videoAdapter: VideoListAdapter by lazy {
        VideoListAdapter(R.layout.item_singleword_video_list, videoList)
    }
    var videoListView: RecyclerView? = null
    private var smallScreenMode: ImageView?=null
    private var fullScreenMode: ImageView?=null
    private var smallVolume:ImageView?=null
    private var fullVolume:ImageView?=null
    private var smallControl:ConstraintLayout?=null
    private var fullControl:ConstraintLayout?=null

    //倍速
    private val speedValues = floatArrayOf(0.5f, 1f, 1.5f, 2f)
    /**
     * Parallel to speedValues by index; updateSpeedText maps a speed to its label through that
     * index, so both arrays need the same length and order.
     */
    private val speedLabels = arrayOf("0.5x", "1x", "1.5x", "2x")

    private var payVipButton:ShapeTextView?= null

    /**
     * Covers the player for locked videos and after URL-sourced videos finish; onResume does not
     * restart playback while it is visible.
     */
    private var vipView:ConstraintLayout?=null

    val viewModel: SingleWordVideoViewModel by viewModels()

    /**
     * Created in onCreate and used from onCreateView on; touching it earlier throws.
     */
    private lateinit var handler: KtxHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog)
        arguments?.apply {
            wordId = getString("wordId")
            wordImgUrl = getString("wordImgUrl")
            // A missing key yields null, so exactly one of wordId or currentVideo is usually set,
            // depending on the factory used.
            currentVideo = getSerializable("singleWordVideoBean") as SingleWordVideoBean?
        }

        handler = KtxHandler(this) { msg ->
            when (msg.what) {
                // Hides both bars only if the video is still playing when the delayed message
                // arrives, so a pause within the 1500 ms keeps them shown.
                1 -> {
                    // 播放中自动隐藏控制栏
                    if (playerState == IPlayer.started) {
                        fullControl?.visibleOrGone(false)
                        smallControl?.visibleOrGone(false)
                    }
                }

                // Posted 100 ms after onCreateView and skipped in full screen; on a density-3
                // screen dp2px(359f) gives 1077, so the window becomes 1077 × 1077 px.
                2 -> {
                    if(!fullScreen) {
                        context?.dp2px(359f)?.let {
                            dialog?.window!!.setLayout(it, it)
                        }
                    }
                }
                // Makes the play view and the render view squares of the screen width, for example
                // 1080 × 1080 on a 1080-px-wide screen.
                3 -> {
                    playView?.layoutParams = activity?.let { act ->
                        val width = act.getScreenWidth()
                        ConstraintLayout.LayoutParams(width, width)
                    }
                    renderView?.layoutParams = activity?.let { act ->
                        val width = act.getScreenWidth()
                        LinearLayout.LayoutParams(width, width)
                    }
                }
            }
            false
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a dialog the super view is returned and bindViews never runs, so no player is
        // created.
        val dialog = dialog ?: return super.onCreateView(inflater, container, savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Inflated with no parent, so the root's layout size comes from the window size that
        // message 2 sets.
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_video_player, null)
        bindViews(v)
        handler.sendEmptyMessageDelayed(2, 100)
        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when the fragment is destroyed, so a later use of renderView must
        // not follow this.
        renderView?.release()
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        // Pauses only running playback and records that it did, so onResume leaves a video the
        // user paused alone.
        if (renderView != null && playerState == IPlayer.started) {
            renderView?.pause()
            playerState = IPlayer.paused
            resumeOnStart = true
        }
        FragmentTrackHelper.trackFragmentPause(this@VideoPlayerDialog);
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        // Resumes only if onPause paused it and no membership overlay is covering the player; the
        // flag is cleared in every case.
        if ( vipView?.visibility != View.VISIBLE && resumeOnStart) {
            renderView?.start()
        }
        resumeOnStart = false
        FragmentTrackHelper.trackFragmentResume(this@VideoPlayerDialog);
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this@VideoPlayerDialog, hidden);
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this@VideoPlayerDialog, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this@VideoPlayerDialog, isVisibleToUser);
    }

    /**
     * Toggles between playing and paused; idle, error, completion and other states fall through
     * with no change. Example: paused → start(), state started, the bars are set to hide after
     * 1500 ms and the list is hidden.
     */
    private fun switchPlayerState() {
        when (playerState) {
            IPlayer.started -> {
                renderView?.pause()
                playerState = IPlayer.paused
                updateControlsState(true)
            }

            IPlayer.paused, IPlayer.prepared, IPlayer.stopped -> {
                renderView?.start()
                playerState = IPlayer.started
                updateControlsState(false)
            }
        }
    }

    /**
     * The order matters: views are looked up first, because initPlayer adds the render view into
     * playView, and the observers are attached before the list request so its result is seen.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindViews(v: View) {
        wordImgTips = v.findViewById(R.id.iv_word_img_tips)
        coverImage = v.findViewById(R.id.iv_word_cover_img)
        collectView = v.findViewById(R.id.iv_collect)
        collectText = v.findViewById(R.id.tv_collect)
        smallControl = v.findViewById(R.id.cl_small_control)
        smallPlayState = v.findViewById(R.id.iv_small_play_state)
        smallPlayWord = v.findViewById(R.id.tv_small_play_state)
        smallVolume = v.findViewById(R.id.iv_small_volume)
        smallPlayPosition = v.findViewById(R.id.tv_small_play_postion)
        smallScreenMode = v.findViewById(R.id.iv_small_screen_mode)
        smallSpeed = v.findViewById(R.id.tv_small_speed)
        smallDuration = v.findViewById(R.id.tv_small_duration)
        smallSeekbar = v.findViewById(R.id.sb_small_seekbar)
        vipView = v.findViewById(R.id.cl_vip_view)
        payVipButton = v.findViewById(R.id.tv_pay_vip)
        videoListView = v.findViewById(R.id.rv_video_list)

        fullControl = v.findViewById(R.id.cl_full_control)
        fullPlayState = v.findViewById(R.id.iv_full_play_state)
        fullPlayWord = v.findViewById(R.id.tv_full_play_state)
        fullVolume = v.findViewById(R.id.iv_full_volume)
        fullPlayPosition = v.findViewById(R.id.tv_full_play_postion)
        fullScreenMode = v.findViewById(R.id.iv_full_screen_mode)
        fullSpeed = v.findViewById(R.id.tv_full_speed)
        fullDuration = v.findViewById(R.id.tv_full_duration)
        fullSeekbar = v.findViewById(R.id.sb_full_seekbar)
        playView = v.findViewById(R.id.cl_play_view)
        videoView = v.findViewById(R.id.cl_video_view)

        // The volume buttons are hidden in both bars.
        smallVolume?.visibleOrGone(false)
        fullVolume?.visibleOrGone(false)
        videoListView?.initRecyclerView(LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false),videoAdapter,false)
        // The small bar's mode button enters full screen and the full bar's button returns to the
        // small layout.
        smallScreenMode?.setOnClickListener {
            onFullScreenClick(it)
        }
        fullScreenMode?.setOnClickListener {
            onSmallScreenClick(it)
        }
        // Hands the current bean and this dialog to the host's login check; nothing happens when
        // no video is set or the host is not a BaseVmVbActivity.
        setOnClickNoRepeat(collectView) {
            currentVideo?.let {bean ->
                mActivity?.isLogin(VideoPlayerDialogFavLambda(bean, this))
            }
        }

        // The cast is unchecked in its type arguments; any other activity leaves mActivity null.
        if (activity is BaseVmVbActivity<*, *>) {
            mActivity = activity as BaseVmVbActivity<BaseViewModel, ViewBinding>
        }

        mActivity?.let { act ->
            wordImgUrl?.let { url ->
                wordImgTips?.let { ImageLoader.loadImage(act, url, it) }
            }
        }

        // 点击播放/暂停按钮切换播放状态
        setOnClickNoRepeat(smallPlayState, fullPlayState) {
            // After completion the video is prepared again, and onPrepared starts it; the icon
            // switches to pause right away.
            if (completed) {
                completed = false
                renderView?.prepare()
                playerState = IPlayer.prepared
                smallPlayState?.setImageResource(R.mipmap.ic_single_word_video_puase_tips)
                fullPlayState?.setImageResource(R.mipmap.ic_single_word_video_puase_tips)
                setPlayWord("暂停")
            } else {
                switchPlayerState()
            }

            // Removing message 1 first keeps a single hide timer pending, so the bars hide 1500 ms
            // after the latest tap.
            if(playerState == IPlayer.started){
                handler.removeMessages(1)
                handler.sendEmptyMessageDelayed(1, 1500)
            }
        }

        // onProgressChanged also fires for progress set in code, so the position text follows both
        // dragging and onPlayerInfo updates.
        smallSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // 更新进度文本
                smallPlayPosition?.text = TimeFormater.formatMs(progress.toLong())
                fullPlayPosition?.text = TimeFormater.formatMs(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekbarTouching = true
                if(playerState == IPlayer.started){
                    // 拖动时不隐藏控制板
                    handler.removeMessages(1)
                }
            }

            @SensorsDataInstrumented
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The seek is followed by start even if the video was paused. Example: paused at
                // 10 s, released at 30000 → seekTo(30000), then play.
                seekBar?.progress?.let { progress ->
                    renderView?.seekTo(progress, IPlayer.SeekMode.Accurate)
                    renderView?.start()
                    playerState = IPlayer.started
                }
                seekbarTouching = false
                if(playerState == IPlayer.started){

                    // 1.5秒后自动隐藏控制板
                    handler.sendEmptyMessageDelayed(1, 1500)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
        // Mirrors the small seekbar; both listeners write both position texts and share the drag
        // flag.
        fullSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // 更新进度文本
                smallPlayPosition?.text = TimeFormater.formatMs(progress.toLong())
                fullPlayPosition?.text = TimeFormater.formatMs(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekbarTouching = true
                if(playerState == IPlayer.started){
                    // 拖动时不隐藏控制板
                    handler.removeMessages(1)
                }
            }

            @SensorsDataInstrumented
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.let { progress ->
                    renderView?.seekTo(progress, IPlayer.SeekMode.Accurate)
                    renderView?.start()
                    playerState = IPlayer.started
                }
                if(playerState == IPlayer.started){

                    // 1.5秒后自动隐藏控制板
                    handler.sendEmptyMessageDelayed(1, 1500)
                }
                seekbarTouching = false
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })


        // A list tap replaces the current video through showVideo.
        videoAdapter.setOnItemClickListener { _, _, position ->
            showVideo(videoList[position])
        }

        // 点击播放区域：播放结束时显示控制栏，否则切换播放状态
        setOnClickNoRepeat(playView) {
            // Once playback has ended a tap on the picture only shows the controls; replay goes
            // through the play button.
            if (playerState != IPlayer.completion) {
                switchPlayerState()
            } else {
                updateControlsState(true)
            }
        }

        // 开通会员
        setOnClickNoRepeat(payVipButton) {
            // Records the order source, opens the membership page, logs the click and closes the
            // dialog; nothing happens without an activity.
            activity?.let { act ->
                SystemNetAPIManager.getInstance().setOrderFrom("example_single")
                MyToolUtils.goToVip(act, "example_single")
                SensorDataUpEventUitlis.upPageClickEvent("开通会员引导", "", "", "单字详情页")
                dismiss()
            }
        }

        // 切换倍速
        setOnClickNoRepeat(smallSpeed, fullSpeed) {
            // Cycles the speed. Example: 1.5f is at index 2, so it moves to index 3 and 2x; from
            // 2f the index reaches 4 and wraps to 0, giving 0.5x.
            if(playerState == IPlayer.started){
                handler.removeMessages(1)
                handler.sendEmptyMessageDelayed(1, 1500)
            }
            renderView?.let {
                // Exact float comparison; it works because the player's speed is only ever set
                // from speedValues.
                var index = speedValues.toList().indexOf(it.speed)
                if (index in 0..speedValues.size - 1) {
                    index++
                    if (index >= speedValues.size) index = 0
                }
                it.speed = speedValues[index]
                updateSpeedText(speedValues[index])
            }

        }

        // 防止内部点击事件传播到外层
        videoView?.setOnClickListener {
            // Only reports the click to analytics.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Must run after bindViews has found playView, which the render view is added to.
        initPlayer()
        renderView?.setMute(false)

        // The glyph's videos fill the list and the first one plays; a (un)favourite marks the video and
        // tells the collected-video lists to reload.
        viewModel.getWordVideoListResult.observe(this) { data ->
            mActivity?.parseState(data, VideoPlayerDialogVideoQueryLambda(this), VideoPlayerDialogVideoQueryErrorLambda)
        }
        // Collect and uncollect results are parsed by the host; the icon has already changed in
        // PlayLoginAction before these arrive.
        viewModel.collectVideoResult.observe(this) { mActivity?.parseState(it, VideoPlayerDialogCollectLambda(this), VideoPlayerDialogCollectErrorLambda) }
        viewModel.cancleCollectVideoResult.observe(this) { mActivity?.parseState(it, VideoPlayerDialogUncollectLambda(this), VideoPlayerDialogUncollectErrorLambda) }
        // The list is requested only for the wordId factory; its result drives playback as
        // described above.
        wordId?.let {
            viewModel.getWordVideoList(it)
        }
        
        // 如果有传入初始视频信息，立即显示视频
        currentVideo?.let { video ->
            activity?.let { ctx ->
                ImageLoader.loadImage(ctx, video.glyph.color_image, wordImgTips!!)
            }
            // The bean factory plays at once; wordImgTips is asserted non-null, so the layout must
            // contain iv_word_img_tips.
            showVideo(video)
        }
    }

    // 登录校验通过后切换当前视频的收藏状态
    open class PlayLoginAction(private val singleWordVideoBean: SingleWordVideoBean?,private val videoPlayerDialog: VideoPlayerDialog) :Function0<Unit> {
        /**
         * Flips fav between "1" and "0"; any other value returns with no icon change and no
         * request. The icon changes before the server answers.
         */
        override fun invoke() {
            singleWordVideoBean?.let { bean ->
                if (bean.fav == "1"){
                    bean.fav = "0"
                }
                else if(bean.fav == "0"){
                    bean.fav = "1"
                }
                else return

                videoPlayerDialog.collectView?.setImageResource(if(bean.fav == "1") R.mipmap.ic_collect_selected else R.mipmap.ic_single_word_cllected_normal_tips)
                if(bean.fav == "1"){
                    videoPlayerDialog.viewModel.collectVideo(bean.vod_video_id)
                }
                else{
                    videoPlayerDialog.viewModel.cancelCollectVideo(bean.vod_video_id)
                }
            }

        }
    }
    
    // 播放结束处理
    private fun onPlaybackCompleted() {
        // 标记已完成状态
        completed = true
        
        // 更新播放按钮图标为重新播放
        smallPlayState?.setImageResource(R.mipmap.ic_single_word_video_replay_tips)
        fullPlayState?.setImageResource(R.mipmap.ic_single_word_video_replay_tips)
        setPlayWord("重播")
        
        // 更新播放器状态
        playerState = IPlayer.completion

        // The overlay after completion is shown only for URL-sourced videos and hidden for
        // vid-auth ones. Example: a non-empty play_url shows the overlay and logs a show event.
        currentVideo?.let {
            vipView?.visibility = if (!TextUtils.isEmpty(it.play_url)) View.VISIBLE else View.GONE
            if(!TextUtils.isEmpty(it.play_url)){
                SensorDataUpEventUitlis.upPageShowEvent2("开通会员引导","","单字详情页")
            }
        }
        // 更新控制栏状态
        updateControlsState(true)
    }

    // The play control's word beside its picture: what a tap does (播放 / 暂停) or 重播 once ended.
    private fun setPlayWord(word: String) {
        smallPlayWord?.text = word
        fullPlayWord?.text = word
    }

    // 更新播放速度显示
    private fun updateSpeedText(speed: Float) {
        // A speed not in speedValues leaves both labels unchanged.
        if (speedValues.toList().contains( speed)) {
           smallSpeed?.text = speedLabels[speedValues.toList().indexOf(speed)]
           fullSpeed?.text = speedLabels[speedValues.toList().indexOf(speed)]
        }
    }

    // 设置控制栏可见性
    private fun setControlsVisible(visible: Boolean) {
        // Showing picks the bar for the current mode, while hiding clears both, so no stale bar
        // stays up after a mode switch.
        if (visible) {
            // 确保在全屏模式下显示的是全屏控制栏
            if (fullScreen) {
                fullControl?.visibleOrGone( true)
            } else {
                smallControl?.visibleOrGone( true)
            }
        } else {
            // 确保两种控制栏都被隐藏
            fullControl?.visibleOrGone( false)
            smallControl?.visibleOrGone( false)

        }
    }

    // 更新播放器信息
    private fun onPlayerInfo(extraInfo: InfoBean?) {
        // Only CurrentPosition info is handled, and views update only once mediaInfo exists after
        // preparation.
        extraInfo?.apply {
            // 只处理位置信息更新
            if (code == InfoCode.CurrentPosition) {
                currentPosition = extraValue
                mediaInfo?.apply {
                    // 更新进度条和时间显示
                    smallSeekbar?.max = mediaDuration
                    fullSeekbar?.max = mediaDuration
                    smallPlayPosition?.text = TimeFormater.formatMs(currentPosition)
                    fullPlayPosition?.text = TimeFormater.formatMs(currentPosition)
                    smallDuration?.text = TimeFormater.formatMs(mediaDuration.toLong())
                    fullDuration?.text = TimeFormater.formatMs(mediaDuration.toLong())
                    
                    // 如果不是拖动进度条，才更新进度条位置
                    if (!seekbarTouching) {
                        // The progress is set only when no drag is under way.
                        smallSeekbar?.progress = currentPosition.toInt()
                        fullSeekbar?.progress = currentPosition.toInt()
                    }
                }
            }
        }
    }

    // 显示指定视频
    fun showVideo(singleWordVideoBean: SingleWordVideoBean?) {
        // 首先，正确停止和重置之前的视频
        if (playerState == IPlayer.started) {
            // 暂停当前视频
            renderView?.pause()
            // 确保视频完全停止
            renderView?.stop()
            
            // 重置视频状态
            currentPosition = 0
        }
        // The running video is stopped only from the started state, and completed is cleared every
        // time, so the play button toggles again.
        completed = false
        
        // 设置当前视频
        currentVideo = singleWordVideoBean

        // A null bean clears currentVideo and changes nothing else.
        singleWordVideoBean?.let { bean ->
            // 更新封面图片
            coverImage?.let { img ->
                mActivity?.let { ImageLoader.loadImage(it, bean.cover, img) }
            }
            // 更新收藏图标
            collectView?.setImageResource(
                if (bean.fav == "1")
                    R.mipmap.ic_collect_selected
                else
                    R.mipmap.ic_single_word_cllected_normal_tips
            )
            // The label reflects fav only here; PlayLoginAction updates the icon but not this
            // text.
            collectText?.text = if (bean.fav == "1") "已收藏" else "收藏"
            // Unlocked videos get a source and are prepared. Locked ones (lock == 1) only show the
            // overlay and the cover, get no source and log a show event.
            if (bean.lock != 1) {
                vipView?.visibleOrGone(false)
                coverImage?.visibleOrGone(false)
                // 设置视频源
                if(TextUtils.isEmpty(bean.play_url)){
                    val vidSts = VidAuth()
                    vidSts.vid = bean.vod_video_id
                    vidSts.region = GlobalPlayerConfig.mRegion
                    vidSts.setPlayAuth(bean.play_auth)
                    renderView?.setDataSource(vidSts)
                }
                else{
                    val urlSource = UrlSource()
                    urlSource.uri = bean.play_url
                    renderView?.setDataSource(urlSource)
                }
                // 准备播放器
                renderView?.prepare()
                // 更新状态
                playerState = IPlayer.prepared
                setControlsVisible(true)
            } else {
                vipView?.visibleOrGone(true)
                coverImage?.visibleOrGone(true)
                SensorDataUpEventUitlis.upPageShowEvent2("开通会员引导","","单字详情页")
            }
        }



    }

    // 全屏操作（进入全屏）
    @SensorsDataInstrumented
    private fun onFullScreenClick(v: View) {
        // The window fills the screen and videoView becomes a square of the screen width, for
        // example 1080 × 1080.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView?.layoutParams?.apply {
            width = activity?.getScreenWidth()!!
        }
        videoView?.layoutParams?.apply {
            height = activity?.getScreenWidth()!!
        }
        smallControl?.visibleOrGone(false)
        fullControl?.visibleOrGone(true)
        fullScreen = true
        wordImgTips?.visibleOrGone(false)
        // The list is hidden only when it has items, matching how updateControlsState shows it.
        if(videoList.size > 0){
            videoListView?.visibleOrGone(false)
        }
        if(playerState == IPlayer.started){
            handler.removeMessages(1)
            handler.sendEmptyMessageDelayed(1, 1500)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // 退出全屏（返回小屏）
    @SensorsDataInstrumented
    private fun onSmallScreenClick(v: View) {
        // Restores the small layout: a 359 dp window with a 329 dp video area, for example 718 and
        // 658 px at density 2.
        context?.dp2px(359f)?.let {
            dialog?.window!!.setLayout(it, it)
        }
        videoView?.layoutParams?.apply {
            width = context?.dp2px(329f)!!
        }
        videoView?.layoutParams?.apply {
            height = context?.dp2px(329f)!!
        }
        smallControl?.visibleOrGone(true)
        fullControl?.visibleOrGone(false)
        wordImgTips?.visibleOrGone(true)

        // When not playing, the list comes back with the small bar; when playing, the bars are set
        // to hide again.
        if(playerState == IPlayer.started){
            handler.sendEmptyMessageDelayed(1, 1500)
        }
        else{
            if(videoList.size > 0){
                videoListView?.visibleOrGone(true)
            }

        }

        if(playerState == IPlayer.started){
            handler.removeMessages(1)
            handler.sendEmptyMessageDelayed(1, 1500)
        }

        // The flag is cleared last, after the bars have been switched directly rather than through
        // setControlsVisible.
        fullScreen = false

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Paused (true) shows the bar for the current mode, plus the list in the small layout when it
     * has items. Playing (false) schedules the hide and hides the list.
     */
    private fun updateControlsState(isPaused:Boolean){
        if(isPaused){
            if(!fullScreen && videoList.size > 0){
                videoListView?.visibleOrGone(true)
            }
            setControlsVisible(true)
        } else {
            handler.sendEmptyMessageDelayed(1, 1500)
            if(videoList.size > 0){
                videoListView?.visibleOrGone(false)
            }
        }
    }
    
    
    /**
     * Shows each item's cover, hiding the image when the cover is empty; item taps are wired in
     * bindViews.
     */
    class VideoListAdapter(layoutId:Int, dataList: MutableList<SingleWordVideoBean>? ): BaseQuickAdapter<SingleWordVideoBean, BaseViewHolder>(layoutId, dataList){
        override fun convert(holder: BaseViewHolder, item: SingleWordVideoBean) {
            val imgView = holder.getView<RoundedImageView>(R.id.iv_img)
            if (!TextUtils.isEmpty(item.cover)) {
                imgView.visibleOrGone(true)
                ImageLoader.loadImage(context, item.cover, imgView)
            }
            else{
                imgView.visibleOrGone(false)
            }

        }
    }

    /**
     * Creates the render view, fills playView with it and registers every player callback; it must
     * run once, before any showVideo call.
     */
    private fun initPlayer(){
        // 创建播放器
        renderView = AliyunRenderView(context)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        playView?.addView(renderView, params)
        renderView?.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW)
        
        // 设置播放器监听器
        renderView?.setOnPreparedListener(object : IPlayer.OnPreparedListener {
            // Reads the duration, shows the current speed label and starts playback, so every
            // prepare call in this class ends in playing.
            override fun onPrepared() {
                mediaInfo = renderView?.mediaInfo
                mediaInfo?.apply {
                    mediaDuration = duration
                    renderView?.let { updateSpeedText(it.speed) }
                    renderView?.start()
                    playerState = IPlayer.started
                    smallPlayState?.setImageResource(R.mipmap.ic_single_word_video_puase_tips)
                    fullPlayState?.setImageResource(R.mipmap.ic_single_word_video_puase_tips)
                    setPlayWord("暂停")
                    updateControlsState(false)
                }
            }
        })
        
        // Overwrites playerState with the reported state; only started, paused and stopped change
        // the icons, and other states leave them as they were.
        renderView?.setOnStateChangedListener(object : IPlayer.OnStateChangedListener {
            override fun onStateChanged(newState: Int) {
                // 更新播放器状态
                playerState = newState
                
                // 根据状态更新UI
                when (newState) {
                    IPlayer.started -> {
                        smallPlayState?.setImageResource(R.mipmap.ic_single_word_video_puase_tips)
                        fullPlayState?.setImageResource(R.mipmap.ic_single_word_video_puase_tips)
                        setPlayWord("暂停")
                    }
                    IPlayer.paused, IPlayer.stopped -> {
                        smallPlayState?.setImageResource(R.mipmap.ic_single_word_video_play_tips)
                        fullPlayState?.setImageResource(R.mipmap.ic_single_word_video_play_tips)
                        setPlayWord("播放")
                    }
                }
            }
        })

        // 设置播放完成监听
        renderView?.setOnCompletionListener(object : IPlayer.OnCompletionListener {
            // Completion is handled separately because it sets the replay icon and the completion
            // state.
            override fun onCompletion() {
                onPlaybackCompleted()
            }
        })

        // 设置播放信息监听
        renderView?.setOnInfoListener(object : IPlayer.OnInfoListener {
            override fun onInfo(infoBean: InfoBean?) {
                // 播放器信息监听
                onPlayerInfo(infoBean)
            }
        })

    }
}
