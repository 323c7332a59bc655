/*
 * Binds training-camp list items to cards showing a cover, a status tag and a description, and
 * plays a muted video over the cover for the first card only. The video is the live stream for
 * status 1, or a looping replay for status 2. A replay plays from a file in the app cache when one
 * exists; otherwise it streams from the network while a background thread downloads it for the
 * next bind. Each created player is kept in activePlayers under its adapter position. The flag
 * setters either release all players and rebind through notifyDataSetChanged, which re-runs
 * convert and shouldAutoPlay, or only pause and resume the stored players. playbackEnabled never
 * stops a player from being created, only from being started: it keeps a player idle until
 * setPlaybackEnabled(true) or resumeAllPlayers starts it.
 */
package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.source.UrlSource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.TrainingCampListBean
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import base.common.core.ext.view.setRoundCorner
import app.image.ImageLoader
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * 首页训练营列表 Adapter
 *
 * 封面区域按状态创建播放器进行播放
 * - wifi 且开关已打开 且为第一个 且非自由流 且非今日精进 -> 自动播放
 * - status=1 直播中: 直接播放 live_stream
 * - status=2 直播回放: 有 playback_slice 则优先使用本地缓存播放
 */
class HomeTrainingCampAdapter :
    BaseQuickAdapter<TrainingCampListBean, BaseViewHolder>(R.layout.item_home_training_camp) {

    /** 自由流是否正在播放（true 时阻断训练营自动播放，自由流播放时释放所有播放器） */
    private var freeLivePlaying: Boolean = false

    /** 今日精进是否正在播放（true 时阻断训练营自动播放，今日精进播放时释放所有播放器） */
    private var planAutoPlaying: Boolean = false

    fun isPlanAutoPlaying(): Boolean = planAutoPlaying

    /**
     * 设置今日精进播放状态，变为 true 时释放所有播放器（阻断自动播放）
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setPlanAutoPlaying(playing: Boolean) {
        // Returning when the value is unchanged avoids a full rebind, which would destroy and
        // recreate the first card's player.
        if (planAutoPlaying == playing) return
        planAutoPlaying = playing
        // Releasing before the rebind tears down players at every stored position. convert then
        // sees planAutoPlaying true and shows only the static cover.
        if (playing) releaseAllPlayers()
        notifyDataSetChanged()
    }

    /** 页面级播放开关：为 false 时不开始播放 */
    private var playbackEnabled: Boolean = false

    fun isPlaybackEnabled(): Boolean = playbackEnabled

    /** 设置页面级播放开关，变为 false 时暂停所有播放器，变为 true 时恢复播放 */
    fun setPlaybackEnabled(enabled: Boolean) {
        if (playbackEnabled == enabled) return
        playbackEnabled = enabled
        timber.log.Timber.d("训练营播放器：isPlaybackEnabled=$enabled activePlayers=${activePlayers.size}")
        // Only players already in activePlayers are touched. These include ones whose source was
        // set while playback was off, so this is where they first start.
        if (enabled) {
            for ((pos, player) in activePlayers) {
                // Each player has its own try block, so one throwing player does not stop the rest
                // from resuming.
                try {
                    player.onResume()
                    player.start()
                    timber.log.Timber.d("训练营播放器：恢复播放 position=$pos")
                } catch (_: Exception) {}
            }
        } else {
            // Players are paused but kept in the map, so a later enable can restart them without
            // rebinding.
            for ((pos, player) in activePlayers) {
                try {
                    if (player.isPlaying) {
                        player.pause()
                        timber.log.Timber.d("训练营播放器：暂停播放 position=$pos")
                    }
                } catch (_: Exception) {}
            }
        }
    }

    /** 位置 -> 播放器 */
    private val activePlayers = mutableMapOf<Int, AliyunVodPlayerView>()

    /** Replay URLs whose download to the cache is under way. */
    private val downloadingUrls = java.util.Collections.synchronizedSet(mutableSetOf<String>())

    /** 首页训练营自动播放开关（默认开启） */
    private var homeTrainingCampAutoPlayEnabled: Boolean = true

    /**
     * 设置首页训练营自动播放开关
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setHomeTrainingCampAutoPlayEnabled(enabled: Boolean) {
        // Turning the switch off releases every player. Turning it on only rebinds, and convert
        // creates a player for position 0 if the other shouldAutoPlay conditions also hold.
        if (homeTrainingCampAutoPlayEnabled == enabled) return
        homeTrainingCampAutoPlayEnabled = enabled
        if (!enabled) releaseAllPlayers()
        notifyDataSetChanged()
    }

    fun isHomeTrainingCampAutoPlayEnabled(): Boolean = homeTrainingCampAutoPlayEnabled

    fun isFreeLivePlaying(): Boolean = freeLivePlaying

    /**
     * 设置自由流播放状态，变为 true 时释放所有播放器（阻断自动播放）
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFreeLivePlaying(playing: Boolean) {
        // Same pattern as setPlanAutoPlaying: no-op when unchanged, release everything when it
        // becomes true, then rebind.
        if (freeLivePlaying == playing) return
        freeLivePlaying = playing
        if (playing) releaseAllPlayers()
        notifyDataSetChanged()
    }

    /**
     * Every bind first releases any player stored under this holder's position and then decides
     * afresh. A rebind of position 0 therefore replaces its player with a new one and plays from
     * the start.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TrainingCampListBean) {
        val cover = helper.getView<ImageView>(R.id.iv_cover)
        val ivCtaGif = helper.getView<ImageView>(R.id.iv_cta_gif)

        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val tvViewCount = helper.getView<TextView>(R.id.tv_view_count)
        val tvDesc = helper.getView<TextView>(R.id.tv_desc)
        val llCta = helper.getView<LinearLayout>(R.id.ll_cta)
        val flPlayerContainer = helper.getView<FrameLayout>(R.id.fl_player_container)
        val vTouchIntercept = helper.getView<View>(R.id.v_touch_intercept)

        // 设置Banner圆角
        (helper.itemView as? View)?.setRoundCorner(dp2px(8))
        // 行动召唤按钮 GIF 加载
        ImageLoader.loadGif(context, R.mipmap.im, ivCtaGif)
        // 加载封面图
        ImageLoader.loadImage(context, item.home_banner, cover)
        // 状态标签
        when (item.status) {
            // Only the live state shows a viewer count, for example live_view_num 120 gives
            // "120人观看". Any status other than 1, 2 or 3 is labelled as ended.
            1 -> {
                tvStatus.text = "直播中"
                tvStatus.setBackgroundResource(R.drawable.shape_status_tag_live)
                tvStatus.setTextColor(Color.BLACK)
                tvViewCount.visibility = View.VISIBLE
                tvViewCount.text = "${item.live_view_num}人观看"
            }

            2 -> {
                tvStatus.text = "直播回放"
                tvStatus.setBackgroundResource(R.drawable.shape_status_tag_playback)
                tvStatus.setTextColor(Color.WHITE)
                tvViewCount.visibility = View.GONE
            }

            3 -> {
                tvStatus.text = "未开始"
                tvStatus.setBackgroundResource(R.drawable.shape_status_tag_gray)
                tvStatus.setTextColor(Color.WHITE)
                tvViewCount.visibility = View.GONE
            }

            else -> {
                tvStatus.text = "已结束"
                tvStatus.setBackgroundResource(R.drawable.shape_status_tag_gray)
                tvStatus.setTextColor(Color.WHITE)
                tvViewCount.visibility = View.GONE
            }
        }
        // 描述
        tvDesc.text = item.home_desc

        // 重置播放器：每次绑定时释放旧播放器后重新创建
        releasePlayer(helper.absoluteAdapterPosition)

        // 播放器列表索引
        val adapterPosition = helper.absoluteAdapterPosition
        // 仅在可播放状态时才执行自动播放逻辑
        if (shouldAutoPlay(adapterPosition, item.status)) {
            when (item.status) {
                1 -> {
                    // Live streams are created without looping; an empty stream URL hides both the
                    // player container and the call-to-action.
                    if (!TextUtils.isEmpty(item.live_stream)) {
                        setupPlayer(adapterPosition, flPlayerContainer, item.live_stream, false)
                        llCta.visibility = View.VISIBLE
                    } else {
                        flPlayerContainer.visibility = View.GONE
                        llCta.visibility = View.GONE
                    }
                }
                2 -> {
                    // Replays loop, and an empty playback_slice falls back to the plain card.
                    if (!TextUtils.isEmpty(item.playback_slice)) {
                        setupPlayerWithCache(adapterPosition, flPlayerContainer, item.playback_slice)
                        llCta.visibility = View.VISIBLE
                    } else {
                        flPlayerContainer.visibility = View.GONE
                        llCta.visibility = View.GONE
                    }
                }
                else -> {
                    flPlayerContainer.visibility = View.GONE
                    llCta.visibility = View.GONE
                }
            }
            // 播放器显示时，由拦截层接管点击
            vTouchIntercept.visibility =
                if (flPlayerContainer.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            // A tap on the intercept layer is forwarded to the adapter's item click listener with
            // the position captured at bind time. Tapping over the video therefore acts like
            // tapping the card.
            vTouchIntercept.isClickable = true
            vTouchIntercept.setOnClickListener {
                getOnItemClickListener()?.onItemClick(this, helper.itemView, adapterPosition)
            }
        } else {
            // 不播放：隐藏播放器容器和触摸拦截，显示静态封面
            flPlayerContainer.visibility = View.GONE
            // When nothing plays, the intercept layer is hidden so taps reach the item view
            // directly.
            vTouchIntercept.visibility = View.GONE
            cover.setVisibility(View.VISIBLE)
            llCta.visibility = View.GONE
        }
    }

    /**
     * 判断指定位置是否应该自动播放
     * - 自由流正在播放时，阻断自动播放
     * - 今日精进正在播放时，阻断自动播放
     */
    private fun shouldAutoPlay(position: Int, status: Int): Boolean {
        // 仅 WiFi 下自动播放
        if (!isOnWifi()) return false
        // 首页训练营自动播放开关关闭时阻断
        if (!homeTrainingCampAutoPlayEnabled) return false
        // 仅第一个项才播放
        if (position != 0) return false
        // 仅直播中(1)和直播回放(2)可播放
        if (status != 1 && status != 2) return false
        // 自由流/今日精进播放时阻断
        if (freeLivePlaying) return false
        // Example: position 0, status 2, on Wi-Fi, with auto-play on and both blocking flags
        // false, returns true; the same item on cellular returns false. playbackEnabled is not
        // checked here.
        if (planAutoPlaying) return false
        return true
    }

    /**
     * 创建并配置阿里云播放器（每次新建，不复用）
     */
    private fun createPlayer(
        container: FrameLayout,
        isLoop: Boolean
    ): AliyunVodPlayerView {
        // The player is muted, shows no title or control bar, and does not auto-play; starting is
        // left to playUrl and the resume paths.
        val player = AliyunVodPlayerView(context)
        player.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        player.setTitleBarCanShow(false)
        player.setControlBarCanShow(false)
        player.setAutoPlay(false)
        player.setMute(true)
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        player.setLockPortraitMode { }
        player.needOnlyFullScreenPlay(false)
        // 停止屏幕方向监听
        player.stopOrientationWatchDog()
        if (isLoop) {
            // 循环播放完成回调
            player.setOnCompletionListener {
                timber.log.Timber.d("训练营播放器：播放完成，循环重播")
                player.seekTo(0)
                player.start()
            }
        }
        // 发生错误时隐藏
        player.setOnErrorListener {
            // On error only the container is hidden; the player stays in activePlayers until the
            // next release.
            timber.log.Timber.w("训练营播放器异常")
            container.visibility = View.GONE
        }
        // Clearing the container drops any view left from an earlier bind of this recycled holder
        // before the new player is added.
        container.removeAllViews()
        container.addView(player)
        return player
    }

    // ========== 本地缓存 ==========

    /**
     * 获取缓存目录 (训练营视频)
     */
    private fun getVideoCacheDir(): File {
        val dir = File(context.cacheDir, "training_camp_videos")
        // Videos live under the app cache directory, and the folder is created on demand each time
        // it is looked up.
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * 获取回放视频缓存路径, 如果缓存不存在或为空则返回null
     */
    private fun getCachedVideoPath(url: String): String? {
        val file = File(getVideoCacheDir(), urlToFileName(url))
        // A zero-length file counts as no cache, so an empty leftover file is never played.
        return if (file.exists() && file.length() > 0) file.absolutePath else null
    }

    /**
     * url -> 文件名
     */
    private fun urlToFileName(url: String): String {
        // 用 url 的 hashCode 做文件名，避免特殊字符
        val hash = url.hashCode().toUInt().toString()
        // The Int hash is reinterpreted as unsigned so the name has no minus sign, for example -1
        // becomes "tc_4294967295.mp4". Two URLs with the same hashCode map to the same file.
        return "tc_${hash}.mp4"
    }

    // ========== 播放器管理 ==========

    /**
     * 判断是否在 WiFi 环境下
     */
    private fun isOnWifi(): Boolean {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            // From API 23 the active network's transports are checked; older versions use the
            // network type of the active NetworkInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork ?: return false
                val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                @Suppress("DEPRECATION")
                val activeNetwork = connectivityManager.activeNetworkInfo ?: return false
                @Suppress("DEPRECATION")
                activeNetwork.isConnected && activeNetwork.type == ConnectivityManager.TYPE_WIFI
            }
        } catch (_: Exception) {
            // Any failure counts as not on Wi-Fi, which blocks auto-play.
            false
        }
    }

    /**
     * 仅播放 url/本地路径，不创建或销毁播放器
     */
    private fun playUrl(player: AliyunVodPlayerView, url: String) {
        val source = UrlSource()
        source.setUri(url)
        // The same UrlSource path serves both remote URLs and local cache paths.
        player.setLocalSource(source)
        // With playback disabled, the source is set but the player stays idle.
        if (playbackEnabled) player.start()
    }

    /**
     * 释放指定位置的播放器
     */
    private fun releasePlayer(position: Int) {
        // The player leaves the map before teardown, so even if stop or destroy throws, it is no
        // longer tracked.
        activePlayers.remove(position)?.let { player ->
            try {
                player.onStop()
                player.onDestroy()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 释放所有播放器
     */
    fun releaseAllPlayers() {
        activePlayers.forEach { (_, player) ->
            try {
                player.onStop()
                player.onDestroy()
            } catch (_: Exception) {
            }
        }
        // The map is cleared after the loop rather than during it, so iteration never sees the map
        // change.
        activePlayers.clear()
    }

    /**
     * 暂停所有播放器
     */
    fun pauseAllPlayers() {
        activePlayers.forEach { (_, player) ->
            try {
                // Paused players stay registered so resumeAllPlayers can restart them.
                if (player.isPlaying) player.pause()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 恢复所有播放器
     */
    fun resumeAllPlayers() {
        // Resuming is refused while the page-level switch is off, which keeps this call from
        // overriding setPlaybackEnabled(false).
        if (!playbackEnabled) return // 未开启播放时不恢复
        activePlayers.forEach { (_, player) ->
            try {
                player.onResume()
                player.start()
            } catch (_: Exception) {
            }
        }
    }

    // ========== 设置播放器 ==========

    /**
     * 创建播放器并播放指定 URL
     */
    private fun setupPlayer(position: Int, container: FrameLayout, url: String, isLoop: Boolean) {
        val player = createPlayer(container, isLoop)
        // The player is registered before playback starts, so a release triggered later by a
        // rebind can always find it.
        activePlayers[position] = player
        container.visibility = View.VISIBLE
        playUrl(player, url)
    }

    /**
     * 设置回放视频播放（使用本地缓存）
     */
    private fun setupPlayerWithCache(position: Int, container: FrameLayout, url: String) {
        val cachedPath = getCachedVideoPath(url)
        // Cached replays are played from the local path with looping on.
        if (cachedPath != null) {
            timber.log.Timber.d("训练营回放：使用缓存 url=$url path=$cachedPath")
            setupPlayer(position, container, cachedPath, true)
        } else {
            // 无缓存：先从网络播放，同时后台缓存供下次使用
            setupPlayer(position, container, url, true)
            // The first viewing streams from the network while the file downloads; the next bind
            // of this URL finds it in the cache.
            downloadToCache(url)
        }
    }

    /**
     * 后台下载视频到本地缓存
     */
    private fun downloadToCache(url: String) {
        // One download per URL at a time, so no two threads write the same .tmp file.
        if (!downloadingUrls.add(url)) return
        // The download runs on a plain thread that the adapter keeps no reference to.
        Thread {
            try {
                val cacheDir = getVideoCacheDir()
                val targetFile = File(cacheDir, urlToFileName(url))
                // Re-checking here skips the download when an earlier run already finished the
                // file.
                if (targetFile.exists() && targetFile.length() > 0) return@Thread
                // The data is written to a separate .tmp name and renamed at the end, so
                // getCachedVideoPath, which looks only at the final name, never picks up a partial
                // file.
                val tempFile = File(cacheDir, "${urlToFileName(url)}.tmp")
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 15000
                connection.readTimeout = 60000
                connection.connect()
                // Only a 200 response is saved; any other code leaves no file behind.
                if (connection.responseCode == 200) {
                    connection.inputStream.use { input ->
                        tempFile.outputStream().use { output ->
                            input.copyTo(output, bufferSize = 8192)
                        }
                    }
                    tempFile.renameTo(targetFile)
                    timber.log.Timber.d("训练营回放缓存完成 url=$url size=${targetFile.length()}")
                }
                connection.disconnect()
            } catch (e: Exception) {
                timber.log.Timber.w(e, "训练营回放缓存失败 url=$url")
            } finally {
                // The URL is cleared in finally, whether the run succeeds, fails or returns early,
                // so a later bind can try again.
                downloadingUrls.remove(url)
            }
        }.start()
    }
}
