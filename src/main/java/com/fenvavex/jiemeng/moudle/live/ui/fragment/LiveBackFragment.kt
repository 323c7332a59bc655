/*
 * Plays the video at a URL passed in the fragment arguments through an Aliyun render view, with
 * its own overlay for play/pause/replay, seeking, cycling speed, mute and switching between a 16:9
 * box and a full-size layout. The player's callbacks and the click handlers share playerState,
 * which keeps IPlayer state constants and is also written directly right after each player call.
 * The overlay's auto-hide works by posting message 1 to ktxHandler with a 1500 ms delay. That
 * message hides the controls only if playback is running when it arrives. The order is onCreate
 * (reads the URL, builds the handler), then initView (sizes the layout, creates the player,
 * prepares the source), and playback begins in the prepared callback.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.util.TimeFormater
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.ClickUtils
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.databinding.FragmentLiveBackBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.dictionary.viewmodel.CopywritingViewModel
import com.fenvavex.mvvmlibrary.ext.lifecycle.KtxHandler
import com.fenvavex.mvvmlibrary.ext.util.getScreenWidth
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.ext.parseState

class LiveBackFragment : BaseVmVbFragment<CopywritingViewModel, FragmentLiveBackBinding>(){

    /**
     * Flipped by the screen-mode button; it starts false, so initView first lays the player out as
     * the 16:9 box.
     */
    private var fullScreen = false
    private var aliyunRenderView: AliyunRenderView? = null
    /**
     * Set by the completion callback; while true, the play button prepares the video again instead
     * of toggling pause.
     */
    private var currentVideoIsCompletion: Boolean = false
    /**
     * Playback position in milliseconds, taken from CurrentPosition info events.
     */
    private var currentVideoPosition: Long = 0
    /**
     * While true, position events update the time text but leave the seek bar thumb where the
     * user's finger is.
     */
    private var isSeekbarTouching: Boolean = false
    private var aliyunMediaInfo: MediaInfo? = null
    /**
     * Duration in milliseconds from the prepared media info; it becomes the seek bar's max, so the
     * bar's progress is also in milliseconds.
     */
    private var mediaDuration = 0
    /**
     * Holds IPlayer state constants; the state-change listener overwrites it, and the code also
     * sets it right after start, pause or prepare.
     */
    private var playerState = 0
    /**
     * True only when onPause paused running playback, so onResume does not start a video the user
     * had paused.
     */
    private var resumeOnStart = false
    private lateinit var ktxHandler: KtxHandler
    private var currentVideoIsMute = false

    /**
     * 用于控制是否持续显示控制界面
     */
    @Volatile
    private var isShowControl = false
    /**
     * These two arrays run in parallel: the label at index i belongs to the speed at index i.
     */
    private var speedValueArray = floatArrayOf(0.5f, 1f, 1.5f, 2f)
    private var speedStrArray = arrayOf("0.5x", "1x", "1.5x", "2x")

    private var videoUrl = ""

    //切换播放视频
    private fun changeVideoPlay() {
        // Only running playback is paused and stopped first; in any other state the new source is
        // set straight away.
        if (playerState == IPlayer.started) {
            aliyunRenderView?.pause()
            aliyunRenderView?.stop()
            currentVideoPosition = 0
            currentVideoIsCompletion = false
        }

        val urlSource = UrlSource()
        urlSource.uri = videoUrl
        aliyunRenderView?.setDataSource(urlSource)
        aliyunRenderView?.prepare()
        // Marked prepared before the prepared callback runs, so switchPlayerState treats the video
        // as startable in the meantime.
        playerState = IPlayer.prepared
        // The controls stay visible until the prepared callback schedules their hiding.
        mViewBind.clFullControl.visibility = View.VISIBLE
        isShowControl = true
    }

    private fun initAliVcPlayer() {
        aliyunRenderView = AliyunRenderView(context)
        val params =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        mViewBind.playView.addView(aliyunRenderView, params)
        aliyunRenderView?.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW)

        aliyunRenderView?.setOnPreparedListener {
            // The duration and playback start depend on media info; if it is null, the video stays
            // prepared but is not started.
            aliyunMediaInfo = aliyunRenderView?.mediaInfo
            if (null != aliyunMediaInfo) {
                mediaDuration = (aliyunMediaInfo!!.duration)
                aliyunRenderView?.let { setSpeedText(it.speed) }
                aliyunRenderView?.start()
                playerState = IPlayer.started
                mViewBind.fullPlayState.setImageResource(R.mipmap.ic_single_word_video_puase_tips)

                // Posts the delayed hide, so the controls disappear 1.5 s after playback begins.
                showOtherView(false)

            }
        }

        aliyunRenderView?.setOnStateChangedListener { newState ->
            playerState = newState

            when (newState) {
                IPlayer.started -> mViewBind.fullPlayState.setImageResource(R.mipmap.ic_single_word_video_puase_tips)
                IPlayer.paused, IPlayer.stopped -> mViewBind.fullPlayState.setImageResource(R.mipmap.ic_single_word_video_play_tips)
            }

        }

        // On completion the button shows the replay icon and the controls stay visible, because
        // showOtherView(true) schedules no hiding.
        aliyunRenderView?.setOnCompletionListener {
            currentVideoIsCompletion = true
            mViewBind.fullPlayState.setImageResource(R.mipmap.ic_single_word_video_replay_tips)
            playerState = IPlayer.completion
            showOtherView(true)
        }

        aliyunRenderView?.setOnInfoListener { bean ->
            bean?.let {
                when (bean.code) {
                    InfoCode.CurrentPosition -> {
                        currentVideoPosition = bean.extraValue
                        // Position events that arrive before media info exists are recorded but
                        // not shown.
                        aliyunMediaInfo?.let {
                            mViewBind.fullSeekbar.max = mediaDuration
                            mViewBind.fullPlayPosition.text = TimeFormater.formatMs(currentVideoPosition)
                            mViewBind.fullDuration.text = TimeFormater.formatMs(mediaDuration.toLong())
                            if (!isSeekbarTouching) {
                                mViewBind.fullSeekbar.progress = currentVideoPosition.toInt()
                            }
                        }
                    }
                }
            }
        }
    }


    private fun setSpeedText(speed: Float) {
        // Exact float match: a speed that is not one of the four leaves the label unchanged.
        if (speedValueArray.toList().contains(speed)) {
            mViewBind.fullSpeed.text = speedStrArray[speedValueArray.toList().indexOf(speed)]
        }
    }

    /**
     * Showing takes effect at once. Hiding is only a delayed message, and the handler ignores it
     * unless playback is running when it arrives.
     */
    private fun showOtherView(isShow: Boolean) {
        if (isShow) {
            mViewBind.clFullControl.visibleOrGone(true)
            isShowControl = true
        } else {
            //1.5秒后隐藏
            ktxHandler.sendEmptyMessageDelayed(
                1,
                1500L
            )
        }
    }

    /**
     * Started pauses, while paused, prepared or stopped starts; completion and any other state do
     * nothing here.
     */
    private fun switchPlayerState() {
        if (playerState == IPlayer.started) {
            aliyunRenderView?.pause()
            playerState = IPlayer.paused
            showOtherView(true)
        } else if (playerState == IPlayer.paused || playerState == IPlayer.prepared || playerState == IPlayer.stopped) {
            aliyunRenderView?.start()
            playerState = IPlayer.started
            showOtherView(false)
        }
    }

    /**
     * Both branches set the player width to the screen width and post smallScreenEvent for
     * observers of the event view model. Full mode also resumes a video that is not playing.
     */
    private fun switchScreenModel(fullScreen: Boolean) {
        if (fullScreen) {
            mViewBind.playView.layoutParams.width = mActivity.getScreenWidth()
            mViewBind.playView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mViewBind.videoView.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            getEventViewModel().smallScreenEvent.value = false
            mViewBind.fullScreenMode.setImageResource(R.drawable.alivc_screen_mode_small)

            if (playerState == IPlayer.paused || playerState == IPlayer.prepared || playerState == IPlayer.stopped) {
                aliyunRenderView?.start()
                playerState = IPlayer.started
                showOtherView(false)
            }
        } else {
            mViewBind.playView.layoutParams.width = mActivity.getScreenWidth()
            // Gives a 16:9 box; for a 1080 px wide screen, 9 * 1080 / 16 = 9720 / 16 = 607 px
            // after integer division.
            mViewBind.playView.layoutParams.height = 9 * mActivity.getScreenWidth() / 16
            mViewBind.videoView.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                9 * mActivity.getScreenWidth() / 16
            )
            getEventViewModel().smallScreenEvent.value = true
            mViewBind.fullScreenMode.setImageResource(R.drawable.alivc_screen_mode_large)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        ClickUtils.expandClickArea(mViewBind.fullScreenMode, 40)
        setOnclickNoRepeat(mViewBind.fullScreenMode) {
            fullScreen = !fullScreen
            switchScreenModel(fullScreen)
        }
        setOnclickNoRepeat(mViewBind.fullPlayState) {
            // A finished video is prepared again, and the prepared callback then starts it.
            if (currentVideoIsCompletion) {
                currentVideoIsCompletion = false
                aliyunRenderView?.prepare()
                playerState = IPlayer.prepared
                mViewBind.fullPlayState.setImageResource(R.mipmap.ic_single_word_video_puase_tips)
            } else {
                switchPlayerState()
            }

            // Each interaction during playback restarts the 1.5 s hide timer by removing the
            // pending message first.
            if (playerState == IPlayer.started) {
                ktxHandler.removeMessages(1)
                ktxHandler.sendEmptyMessageDelayed(
                    1,
                    1500L
                )
            }
        }

        mViewBind.fullSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs for user drags and also for the progress updates from the info listener, so
                // the time text always follows the bar.
                mViewBind.fullPlayPosition.text = TimeFormater.formatMs(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeekbarTouching = true
                // Removing the pending hide keeps the controls on screen while dragging.
                if (playerState == IPlayer.started) {
                    //seek是需要移除消息队列中的更新ui的消息，以免ui跳动。
                    ktxHandler.removeMessages(1)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (null != seekBar) {
                    val seekProgress = seekBar.progress
                    // Progress is in milliseconds because max is the duration, so it can be passed
                    // straight to seekTo; playback then resumes even if it was paused.
                    aliyunRenderView?.seekTo(seekProgress.toLong(), IPlayer.SeekMode.Accurate);
                    aliyunRenderView?.start()
                    playerState = IPlayer.started
                }
                if (playerState == IPlayer.started) {
                    ktxHandler.sendEmptyMessageDelayed(
                        1,
                        1500L
                    )
                }
                //停止滑动结束
                isSeekbarTouching = false
            }
        })

        setOnclickNoRepeat(mViewBind.fullSpeed) {
            if (playerState == IPlayer.started) {
                ktxHandler.removeMessages(1)
                ktxHandler.sendEmptyMessageDelayed(
                    1,
                    1500L
                )
            }
            aliyunRenderView?.let {
                // Moves to the next speed and wraps around: 1f is index 1, which becomes 2 and
                // gives 1.5f; 2f is index 3, which becomes 4, wraps to 0 and gives 0.5f.
                var currentSpeedPosition = speedValueArray.toList().indexOf(it.speed)
                if (currentSpeedPosition >= 0 && currentSpeedPosition < speedValueArray.size) {
                    currentSpeedPosition++
                    if (currentSpeedPosition >= speedValueArray.size) {
                        currentSpeedPosition = 0
                    }
                }
                aliyunRenderView?.speed = speedValueArray[currentSpeedPosition]
                setSpeedText(speedValueArray[currentSpeedPosition])
            }
        }

        setOnclickNoRepeat(mViewBind.fullVolume) {
            // The icon, the flag and the player's mute state change together, so the three stay in
            // step.
            if (currentVideoIsMute) {
                mViewBind.fullVolume.setImageResource(R.mipmap.ic_single_word_video_volume_tips)
                currentVideoIsMute = false
                aliyunRenderView?.setMute(false)
            } else {
                mViewBind.fullVolume.setImageResource(R.mipmap.ic_single_word_viideo_no_volume_tips)
                currentVideoIsMute = true
                aliyunRenderView?.setMute(true)
            }

            if (playerState == IPlayer.started) {
                ktxHandler.removeMessages(1)
                ktxHandler.sendEmptyMessageDelayed(
                    1,
                    1500L
                )
            }

        }


        setOnclickNoRepeat(mViewBind.playView) {
            // Tapping the video toggles the overlay; showing it also schedules the hide, which
            // applies only during playback.
            if (isShowControl) {
                mViewBind.clFullControl.visibleOrGone(false)
                isShowControl = false
            } else {
                mViewBind.clFullControl.visibleOrGone(true)
                isShowControl = true
                ktxHandler.sendEmptyMessageDelayed(
                    1,
                    1500L
                )
            }
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.singleWordVideoResult.observe(this) { resultState ->
            parseState(resultState, { result ->

            }, {

            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        // The 16:9 size is set here before switchScreenModel applies the same sizing again for the
        // initial mode.
        mViewBind.playView.layoutParams.width = mActivity.getScreenWidth()
        mViewBind.playView.layoutParams.height = 9 * mActivity.getScreenWidth() / 16

        switchScreenModel(fullScreen)
        // The player must exist before changeVideoPlay, because every player call there is a safe
        // call and would silently do nothing on null.
        initAliVcPlayer()
        changeVideoPlay()
    }



    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing "url" argument gives an empty source URI.
            videoUrl = this.getString("url")?:""
        }

        // Built here because initView and the listeners post to it; a lateinit read before this
        // point would throw.
        ktxHandler = KtxHandler(this) { msg ->
            //消息1：播放中时隐藏控制栏
            if (msg.what == 1 && playerState == IPlayer.started) {
                mViewBind.clFullControl.visibleOrGone(false)
                isShowControl = false
            }
            // Returning false marks the message as not handled by this callback.
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native player together with the fragment.
        aliyunRenderView?.release()
    }

    override fun onPause() {
        super.onPause()
        // Only running playback is paused, so a video the user paused is left as it is.
        if (playerState == IPlayer.started) aliyunRenderView?.let {
            it.pause()
            playerState = IPlayer.paused
            // Recorded so onResume restarts only the playback that this pause stopped.
            resumeOnStart = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumeOnStart) {
            aliyunRenderView?.start()
        }
        // Cleared on every resume so one lifecycle pause triggers at most one restart.
        resumeOnStart = false
    }

    companion object {
        @JvmStatic
        fun newInstance(url:String) =
            LiveBackFragment().apply {
                // Stores the URL under the "url" key that onCreate reads back.
                arguments = Bundle().apply {
                    putString("url",url)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
