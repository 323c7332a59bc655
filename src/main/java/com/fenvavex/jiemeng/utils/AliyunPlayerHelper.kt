/*
 * Sets up an AliyunVodPlayerView from the values held in GlobalPlayerConfig and gives it a URL to
 * play. setupPlayer first runs initPlayerView for view flags and control options. It then runs
 * initPlayerConfig, which copies decoding, render, bitrate, buffer and network values into the
 * view's player config. Last comes initCacheConfig, which builds the cache settings and also
 * writes the computed cache directory back into GlobalPlayerConfig.PlayCacheConfig.mDir.
 * playWithUrl is called on its own to set the source, and since GlobalPlayerConfig is read at call
 * time, later changes to it reach a view only through a later call.
 */
package com.fenvavex.jiemeng.utils

import android.content.Context
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.theme.Theme
import com.aliyun.player.alivcplayerexpand.util.FileUtils
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.UrlSource

/**
 * 阿里云播放器配置工具类
 *
 * 功能说明：
 * 1. 播放器基础配置（主题、屏幕适配等）
 * 2. 播放器核心配置（缓冲、网络、解码等）
 * 3. 缓存配置（缓存路径、大小、时长等）
 * 4. 播放源设置（单个播放源配置）
 *
 * 使用方式：
 * 1. 基础配置：initPlayerView()
 * 2. 核心配置：initPlayerConfig()
 * 3. 缓存配置：initCacheConfig()
 * 4. 设置播放源：playWithUrl()
 *
 * 注意：
 * - 使用 GlobalPlayerConfig 全局配置管理播放参数
 * - 支持本地文件和网络URL播放
 */
object AliyunPlayerHelper {
    
    /**
     * 初始化播放器配置
     * 
     * 功能：
     * - 设置屏幕常亮
     * - 应用主题样式
     * - 配置自动播放
     * - 启用原生日志
     * - 启动网络监听
     * 
     * @param needOnlyFullScreen 是否仅全屏播放，默认false
     * @param showTitleBar 是否显示标题栏，默认false
     */
    fun initPlayerView(
        playerView: AliyunVodPlayerView,
        needOnlyFullScreen: Boolean = false,
        showTitleBar: Boolean = false,
        enableQualitySwitch: Boolean = true,
        showEpisodeButton: Boolean =true,
        portraitFullScreen: Boolean = false
    ) {
        // 设置屏幕常亮
        playerView.setKeepScreenOn(true)
        playerView.setTheme(Theme.WHITE)
        playerView.isAutoPlay = true
        playerView.needOnlyFullScreenPlay(needOnlyFullScreen)
        playerView.setTitleBarCanShow(showTitleBar)
        playerView.enableNativeLog()
        playerView.startNetWatch()

        // Quality switching is turned off by forcing quality on the control view; if mControlView
        // is null this step is skipped.
        if (!enableQualitySwitch){
            playerView.mControlView?.setForceQuality(true)
        }
        // When the episode button is hidden, the control view gets isPLan set to true; nothing
        // happens when mControlView is null.
        if (!showEpisodeButton){
            playerView.mControlView?.isPLan=true
        }
        if (portraitFullScreen) {
            playerView.setLockPortraitMode {

            }
        }

    }
    
    /**
     * 初始化播放器核心配置
     * 
     * 功能：
     * - 设置缓冲时长配置
     * - 配置网络超时和重试
     * - 配置缓冲管理器
     * - 设置引用页和反向代理
     * - 启用SEI功能
     */
    fun initPlayerConfig(playerView: AliyunVodPlayerView) {
        // 启用硬件解码
        playerView.enableHardwareDecoder = GlobalPlayerConfig.mEnableHardDecodeType
        
        // 设置渲染镜像模式
        playerView.renderMirrorMode = GlobalPlayerConfig.mMirrorMode
        
        // 设置渲染旋转角度
        playerView.renderRotate = GlobalPlayerConfig.mRotateMode

        // 设置多码率
        playerView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.value)


        // Fields are set on this object one by one and then handed back through setPlayerConfig at
        // the end, so any new setting has to be added before that call.
        val playerConfig = playerView.playerConfig
        // 设置缓冲管理器的缓冲时长和点播时长
        playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration
        playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration
        playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
        
        // 设置缓冲管理器故障时最大延迟时间
        playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime
        
        // 设置网络超时时间
        playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout
        
        // 设置最大探测大小
        playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize
        
        // 设置请求是否携带引用页
        playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer
        
        // 设置HTTP反向代理地址
        playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy
        
        // 设置网络重试次数
        playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount
        
        // 设置SEI功能
        playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei
        
        // 设置停止时清除屏幕
        playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop
        
        // 应用播放器配置
        playerView.setPlayerConfig(playerConfig)
    }
    
    /**
     * 初始化缓存配置
     * 
     * 功能：
     * - 设置缓存目录路径
     * - 配置缓存启用状态
     * - 设置最大缓存时长
     * - 配置最大缓存大小
     * 
     * @param context 上下文对象
     */
    fun initCacheConfig(context: Context,playerView: AliyunVodPlayerView) {
        // A new CacheConfig is built on each call and filled from
        // GlobalPlayerConfig.PlayCacheConfig.
        val config = CacheConfig()
        
        // 设置缓存目录
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(context) + GlobalPlayerConfig.CACHE_DIR_PATH
        // The directory is stored in the global config first and then copied from there, so both
        // hold the same path, made by plain string joining of the app directory and
        // CACHE_DIR_PATH.
        config.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache
        config.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir
        
        // 设置最大缓存时长(秒)
        config.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
        
        // 设置最大缓存大小(MB)
        config.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
        
        // 设置缓存配置
        playerView.setCacheConfig(config)

    }

    /**
     * 播放本地文件或网络URL
     * 
     * 功能：
     * - 创建本地播放源
     * - 设置视频地址
     * 
     * @param url 视频URL地址（支持本地文件路径和网络地址）
     */
    fun playWithUrl(playerView: AliyunVodPlayerView,url: String) {
        // 创建本地播放源
        val urlSource = UrlSource()
        // The same source type is used for file paths and network addresses, and the string is
        // passed through unchanged.
        urlSource.setUri(url)

        // 设置播放源
        playerView.setLocalSource(urlSource)
        
    }
    
    /**
     * Runs the three init steps in a fixed order and sets two control-bar options between the view
     * setup and the player config.
     */
    fun setupPlayer(
        context: Context,
        playerView: AliyunVodPlayerView,
        needOnlyFullScreen: Boolean = false,
        showTitleBar: Boolean = false,
        enableQualitySwitch: Boolean = true,
        showEpisodeButton: Boolean = true,
        portraitFullScreen: Boolean = false,
        enableShowTimeBoard: Boolean = true,
        enableForceQuality: Boolean = false,
        showCommonBar: Boolean = true
    ) {
        // Quality switching stays on only when it is enabled and not forced. For example,
        // enableQualitySwitch = true with enableForceQuality = true passes false, which makes
        // initPlayerView call setForceQuality(true).
        initPlayerView(playerView, needOnlyFullScreen, showTitleBar, enableQualitySwitch && !enableForceQuality, showEpisodeButton, portraitFullScreen)
        // Skipped when mControlView is null, like the control options set in initPlayerView.
        playerView.mControlView?.showTimeBoard = enableShowTimeBoard
        playerView.setControlBarCanShow(showCommonBar)
        initPlayerConfig(playerView)
        initCacheConfig(context,playerView)

    }


}
