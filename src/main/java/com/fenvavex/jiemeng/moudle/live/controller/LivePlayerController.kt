/*
 * Binds an AliPlayer live stream to a TextureView's surface and restarts the stream when the
 * surface comes back or the app returns to the foreground. Most calls do nothing until init()
 * creates the player, and attachTextureView makes this controller the view's surface listener.
 * Player callbacks keep currentPlayerState up to date, and maybeResumePlayOnForeground reads it to
 * skip restarts while already started. startPlay stops the player, then after a delay loads
 * cdnStream and prepares it. isSurfaceDestroyed, set when the surface is lost, lets
 * onSurfaceTextureAvailable restart playback.
 */
package com.fenvavex.jiemeng.moudle.live.controller

import android.content.Context
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.view.Surface
import android.view.TextureView
import android.view.View
import app.live.popup.handlerPostDelayed
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.UrlSource
import timber.log.Timber

/**
 * 直播播放器控制器：阿里云 [AliPlayer] 与 [TextureView] 的 Surface 生命周期绑定。
 *
 * 实现 [TextureView.SurfaceTextureListener]：可用时绑定 Surface，销毁时解绑并释放 Surface。
 *
 * 回到前台或 Surface 重新可用时，可调用 [maybeResumePlayOnForeground]，
 * 若未处于 [IPlayer.started] 则 stop 后重新 prepare 拉流；已 started 则不重拉流。
 *
 * 阿里可用的 [IPlayer] 状态常量（[AliPlayer.getPlayerState]）：
 * [IPlayer.idle]、[IPlayer.initalized]、[IPlayer.prepared]、[IPlayer.started]、[IPlayer.paused]、
 * [IPlayer.stopped]、[IPlayer.completion]、[IPlayer.error]。
 */
class LivePlayerController(
    private val context: Context,
    private val callbacks: Callbacks,
) : TextureView.SurfaceTextureListener {

    /**
     * Hooks supplied by the host; only onError must be implemented, the rest have empty or
     * permissive defaults.
     */
    interface Callbacks {
        /** Surface 重新可用时是否允许重新开播。默认允许。 */
        fun canResumeOnSurface(): Boolean = true

        fun onPlaybackPaused() {}

        fun onError(code: String?, msg: String?)

        fun onPlaybackCompletion() {}
    }

    var aliPlayer: AliPlayer? = null
        private set

    private var playerSurface: Surface? = null

    /**
     * Cleared only where onSurfaceTextureAvailable restarts playback, so if the surface returns
     * while canResumeOnSurface is false it stays true and maybeResumePlayOnForeground keeps
     * returning early.
     */
    @Volatile
    var isSurfaceDestroyed: Boolean = false
        private set

    /**
     * Follows the state listener, but the first rendered frame forces started, and completion or
     * error force their own values.
     */
    @Volatile
    var currentPlayerState: Int = IPlayer.idle
        private set

    var cdnStream: String = ""

    /** 静音状态；设置时同步到已创建的播放器 */
    var isMuteForNoConnect = false
        set(value) {
            field = value
            aliPlayer?.setMute(value)
        }

    fun attachTextureView(textureView: TextureView) {
        textureView.surfaceTextureListener = this
        textureView.visibility = View.VISIBLE
    }

    fun init() {
        // Repeated calls keep the existing player and its listeners.
        if (aliPlayer != null) return
        aliPlayer = AliPlayerFactory.createAliPlayer(context).apply {
            val config = getConfig()
            config.mStartBufferDuration = 1000
            config.mHighBufferDuration = 500
            setConfig(config)
            isAutoPlay = true
            scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
            setOnRenderingStartListener { onRenderingStart() }
            setOnStateChangedListener { newState ->
                currentPlayerState = newState
                if (newState == IPlayer.paused) {
                    callbacks.onPlaybackPaused()
                }
            }
            setOnCompletionListener { onCompletion() }
            setOnErrorListener { info -> onError(info) }
        }
    }

    private fun onRenderingStart() {
        currentPlayerState = IPlayer.started
    }

    private fun onCompletion() {
        currentPlayerState = IPlayer.completion
        Timber.w("AliPlayer onCompletion（直播流结束），触发自动重拉")
        callbacks.onPlaybackCompletion()
    }

    private fun onError(info: ErrorInfo?) {
        currentPlayerState = IPlayer.error
        Timber.e("AliPlayer onError code=${info?.code} msg=${info?.msg}")
        callbacks.onError(info?.code?.toString(), info?.msg)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Releases the previous Surface before wrapping the new texture, so a second available
        // callback does not leave one unreleased.
        playerSurface?.release()
        playerSurface = Surface(surface).also { newSurface ->
            aliPlayer?.setSurface(newSurface)
        }
        // Example: after the app goes to the background the surface is destroyed; when it returns
        // with cdnStream set and the host allowing it, playback restarts. Otherwise the player
        // only redraws onto the new surface.
        if (isSurfaceDestroyed && !TextUtils.isEmpty(cdnStream) && callbacks.canResumeOnSurface()) {
            isSurfaceDestroyed = false
            startPlay()
        } else {
            aliPlayer?.redraw()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        aliPlayer?.surfaceChanged()
    }

    /** @return true，由系统释放 SurfaceTexture */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        isSurfaceDestroyed = true
        // Detaches the player before releasing the Surface, so it is not left holding a released
        // one.
        aliPlayer?.setSurface(null)
        playerSurface?.release()
        playerSurface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    /**
     * 回到前台或 Surface 恢复后尝试拉流：仅当播放器存在、链接有效、当前不处于 [IPlayer.started] 时执行，
     * 避免重复调用 stop/prepare；Surface 已销毁时不操作。
     */
    fun maybeResumePlayOnForeground(extraGuard: () -> Boolean = { true }) {
        if (aliPlayer == null) return
        if (TextUtils.isEmpty(cdnStream)) return
        if (isSurfaceDestroyed) return
        if (currentPlayerState == IPlayer.started) return
        // The caller's guard runs last, only when every built-in check would allow a restart.
        if (!extraGuard()) return
        Timber.w("回到前台播放器 state=$currentPlayerState，重新拉流")
        startPlay()
    }

    fun setScaleMode(mode: IPlayer.ScaleMode) {
        aliPlayer?.scaleMode = mode
    }

    fun startPlay(onBeforePrepare: () -> Unit = {}, delayMs: Long = 1000L) {
        if (TextUtils.isEmpty(cdnStream)) {
            Timber.e("互动观众播放链接为空")
            return
        }
        val player = aliPlayer ?: return
        // A failing stop is ignored so the prepare below is still scheduled.
        try {
            player.stop()
        } catch (_: Throwable) {
        }
        onBeforePrepare()
        // 延迟后设置数据源并准备播放
        player.handlerPostDelayed(delayMs) {
            // If release() ran or another player was created during the delay, the stale task
            // exits. cdnStream is read here, so the latest value is used.
            if (aliPlayer !== player) return@handlerPostDelayed
            player.setDataSource(UrlSource().apply {
                setUri(cdnStream)
            })
            player.prepare()
            // Mute is applied again after prepare to match isMuteForNoConnect.
            player.isMute = isMuteForNoConnect
        }
    }

    fun stopPlay() {
        aliPlayer?.stop()
    }

    /** 依次停止、解绑 Surface 并释放播放器，各步骤的异常均被忽略。 */
    fun release() {
        // Each step is wrapped separately so one failure does not skip the rest. Clearing
        // aliPlayer afterwards also makes pending startPlay tasks exit.
        aliPlayer?.let { player ->
            runCatching { player.stop() }
            runCatching { player.setSurface(null) }
            runCatching { player.release() }
        }
        aliPlayer = null
        playerSurface?.release()
        playerSurface = null
    }
}
