/*
 * Plays one replay or slice URL in an Aliyun player held in portrait. When playback completes, it
 * covers the video with a preview-ended layer whose buttons log analytics events and then either
 * close the screen or, inside the isLogin block, open the membership web page. The companion start
 * builds the launch intent. onCreate reads its extras into fields before calling super.onCreate.
 * While background play is disabled globally, the pause and resume callbacks stop and restart the
 * player.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.constants.AppConstants
import app.ext.isLogin
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLiveSlicePlaybackBinding
import com.fenvavex.jiemeng.utils.AliyunPlayerHelper
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/**
 * 直播回放/切片预览（纯竖屏）
 */
class LiveSlicePlaybackActivity : BaseVmVbActivity<BaseViewModel, ActivityLiveSlicePlaybackBinding>() {

    private var sliceUrl = ""
    private var appointId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        sliceUrl = intent.getStringExtra(EXTRA_SLICE_URL) ?: ""
        appointId = intent.getIntExtra(EXTRA_APPOINT_ID, 0)
        // The extras are read before super.onCreate, so the fields are already filled when the
        // base class setup runs.
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        AliyunPlayerHelper.setupPlayer(
            this,
            mViewBind.aliyunVodPlayerView,
            needOnlyFullScreen = false
        )
        // 直播间切片：纯竖屏，禁用横屏切换
        mViewBind.aliyunVodPlayerView.setLockPortraitMode { }
        // Full-screen-only play is turned off and the orientation watcher is stopped, so rotating
        // the device does not switch the player to landscape.
        mViewBind.aliyunVodPlayerView.needOnlyFullScreenPlay(false)
        mViewBind.aliyunVodPlayerView.stopOrientationWatchDog()

        // A missing extra becomes an empty string, and then the player is left without a source;
        // start already returns early for an empty URL.
        if (sliceUrl.isNotEmpty()){
            AliyunPlayerHelper.playWithUrl(mViewBind.aliyunVodPlayerView, sliceUrl)
        }
        // The expired layer appears only when playback reaches its end; no timer limits the
        // preview.
        mViewBind.aliyunVodPlayerView.setOnCompletionListener { showPreviewExpired() }
    }

    /**
     * 预览结束 展示解锁引导蒙层
     */
    private fun showPreviewExpired() {
        SensorDataUpEventUitlis.upPageShowEvent("训练营预览结束蒙层","直播间","直播回放")
        mViewBind.clPreviewExpired.visibility = View.VISIBLE
        // The unlock guide card is hidden when the expired layer shows, so only one guide is
        // visible at a time.
        mViewBind.clMasterCardOverlay.visibility = View.GONE
    }

    override fun createObserver() {
        with(mViewBind) {
            setOnClickNoRepeat(closeIcon) {
                finish()
            }

            // 预览结束状态（顶部引导卡片）
            setOnClickNoRepeat(expiredUnlockBtn) {
                SensorDataUpEventUitlis.upPageClickEvent("训练营预览结束蒙层","解锁训练营","","直播间","直播回放")
                // The web page launch and finish run only inside the isLogin block, so closing the
                // playback happens together with the jump.
                this@LiveSlicePlaybackActivity.isLogin {
                    WebViewActivity.start(this@LiveSlicePlaybackActivity, AppConstants.svipUrl, "")
                    finish()
                }
            }

            // 引导卡片：解锁训练营（跳转）
            setOnClickNoRepeat(unlockBtn) {
                SensorDataUpEventUitlis.upPageClickEvent("训练营预览","解锁训练营","","直播间","直播回放")
                this@LiveSlicePlaybackActivity.isLogin {
                    WebViewActivity.start(this@LiveSlicePlaybackActivity, AppConstants.svipUrl, "")
                    finish()
                }
            }
            // 预览结束：关闭（返回）
            setOnClickNoRepeat(expiredUnlockCloseBtn) {
                SensorDataUpEventUitlis.upPageClickEvent("训练营预览结束蒙层","关闭","","直播间","直播回放")
                finish()
            }
        }
    }

    override fun onPause() {
        // With background play disabled, autoplay is switched off and the player is stopped here,
        // and onResume turns both back on; with it enabled, neither callback touches the player.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            mViewBind.aliyunVodPlayerView.setAutoPlay(false)
            mViewBind.aliyunVodPlayerView.onStop()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            mViewBind.aliyunVodPlayerView.setAutoPlay(true)
            mViewBind.aliyunVodPlayerView.onResume()
        }
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy.
        mViewBind.aliyunVodPlayerView.onDestroy()
        super.onDestroy()
    }

    override fun initListener() {

    }

    companion object {
        private const val EXTRA_SLICE_URL = "slice_url"
        private const val EXTRA_APPOINT_ID = "appoint_id"

        /**
         * 启动播放页
         * @param context 上下文
         * @param sliceUrl 切片/回放地址
         * @param appointId 预约ID
         */
        @JvmStatic
        fun start(context: Context, sliceUrl: String, appointId: Int = 0) {
            // For an empty URL this returns without launching, so the screen is never opened with
            // nothing to play.
            if (TextUtils.isEmpty(sliceUrl)) return
            val intent = Intent(context, LiveSlicePlaybackActivity::class.java).apply {
                putExtra(EXTRA_SLICE_URL, sliceUrl)
                putExtra(EXTRA_APPOINT_ID, appointId)
            }
            context.startActivity(intent)
        }
    }
}
