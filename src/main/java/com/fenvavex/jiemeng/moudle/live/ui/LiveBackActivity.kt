/*
 * Plays a recorded stream in a player that can switch to full screen, and reports viewing to a
 * view model on a repeating timer while an appointment id is set. start packs url, chatId and
 * appointmentId into the Intent. onCreate copies them into fields and creates liveViewModel before
 * calling super.onCreate. initView configures the player, starts playback and schedules the first
 * report. The runnable then reposts itself until onDestroy removes it. Each report sends the
 * latest watchUpsertId, which the observer in createObserver updates from the view model's result.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLiveBackBinding
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.AliyunPlayerHelper
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

class LiveBackActivity : BaseVmVbActivity<BaseViewModel, ActivityLiveBackBinding>(),
    ScreenAutoTracker {

    private var url: String = ""
    private var chatId: String = ""
    private var isHideChatUI: Boolean = false
    /**
     * Zero means no appointment, which turns off both the heartbeat and the result observer.
     */
    private var appointmentId: Int = 0
    /**
     * Starts at 0 and is replaced by the id from each successful watchUpsert result, so later
     * reports carry that id.
     */
    private var watchUpsertId: Int = 0
    private lateinit var liveViewModel: LiveViewModel
    /**
     * Bound to the main looper, so every heartbeat and the view model call it makes run on the UI
     * thread.
     */
    private val heartbeatHandler = Handler(Looper.getMainLooper())

    // Reports watching every 5 seconds while an appointment is set
    private val heartbeatRunnable = object : Runnable {
        override fun run() {
            if (!isFinishing) {
                if (appointmentId != 0 && ::liveViewModel.isInitialized) {
                    liveViewModel.watchUpsert("2", appointmentId, watchUpsertId)
                }
            }
            // The repost happens even when the activity is finishing or nothing was sent. The loop
            // stops only when onDestroy removes the callback.
            heartbeatHandler.postDelayed(this, 5000)
        }
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String, chatId: String?, appointmentId: Int = 0) {
            val intent = Intent(context, LiveBackActivity::class.java).apply {
                putExtra("url", url)
                putExtra("chatId", chatId)
                putExtra("appointmentId", appointmentId)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = intent
        if (bundle != null) {
            url = bundle.getStringExtra("url") ?: ""
            chatId = bundle.getStringExtra("chatId") ?: ""
            appointmentId = bundle.getIntExtra("appointmentId", 0)
            isHideChatUI = TextUtils.isEmpty(chatId)
        }
        // liveViewModel is assigned before super.onCreate, so it is ready for any code the base
        // class runs during creation.
        liveViewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Removing the callback first stops the self-reposting heartbeat. Otherwise the handler
        // would keep sending reports after the activity is gone.
        heartbeatHandler.removeCallbacks(heartbeatRunnable)
        mViewBind.aliyunVodPlayerView.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        //如果不需要在后台播放则停止播放
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            // Turning auto-play off before stopping keeps the player from restarting while paused.
            // onResume turns it back on.
            mViewBind.aliyunVodPlayerView.apply {
                setAutoPlay(false)
                onStop()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause: the player was stopped only when background playback is off, so only
        // then is it resumed.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            mViewBind.aliyunVodPlayerView.apply {
                mViewBind.aliyunVodPlayerView.setAutoPlay(true)
                onResume()
            }
        }
    }

    @SuppressLint("CommitTransaction", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        AliyunPlayerHelper.setupPlayer(
            context = this,
            playerView = mViewBind.aliyunVodPlayerView,
        )

        mViewBind.aliyunVodPlayerView.setOrientationChangeListener { fullScreen, screenMode ->
            val full = screenMode == AliyunScreenMode.Full
            onPlayerScreenModeChanged(full)
        }

        // With an empty url the player is set up but nothing is played.
        if (url.isNotEmpty()) {
            // 播放
            AliyunPlayerHelper.playWithUrl(mViewBind.aliyunVodPlayerView, url)
        }
        mViewBind.flIm.visibility = View.GONE
        if (appointmentId != 0) {
            // The first report comes after one second, and later ones follow the runnable's
            // five-second repost.
            heartbeatHandler.postDelayed(heartbeatRunnable, 1000)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Without an appointment no report is ever sent, so the result is not observed.
        if (appointmentId != 0) {
            liveViewModel.watchUpsertResult.observe(this) {
                // Only success updates the id. A failed result leaves watchUpsertId at its last
                // value, so the next report reuses it.
                parseState(it, { bean ->
                    watchUpsertId = bean.id
                }, {

                })
            }
        }
    }

    override fun initListener() {
        setOnclickNoRepeat(mViewBind.ivBack) {
            finish()
        }
    }

    /**
     * The class name serves as the screen address that the tracking reports.
     */
    override fun getScreenUrl(): String {
        return javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val json = JSONObject()
        json.put("\$title", "课程回放")
        json.put("page_type", "名师示范详情页")
        json.put("is_first_time_1", isFirstInto())
        return json
    }

    /**
     * Full screen sets the window flag and the immersive sticky system UI flags, so the bars stay
     * hidden and come back only briefly on a swipe. It also hides the title bar. Leaving full
     * screen clears both and shows the title again. The chat frame stays hidden in both branches.
     */
    private fun onPlayerScreenModeChanged(isFullScreen: Boolean) {
        if (isFullScreen) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            mViewBind.aliyunVodPlayerView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            mViewBind.clTitle.visibility = View.GONE
            mViewBind.flIm.visibility = View.GONE
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            mViewBind.aliyunVodPlayerView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            mViewBind.clTitle.visibility = View.VISIBLE
            mViewBind.flIm.visibility = View.GONE
        }
    }
}
