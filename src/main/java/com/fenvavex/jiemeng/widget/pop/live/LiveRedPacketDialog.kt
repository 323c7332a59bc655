/*
 * Shows a full-screen live-room red packet popup with a background image and a two-digit
 * countdown. The popup closes when the countdown ends, when the close button is tapped, or when
 * the content is tapped and a redirect URL exists. newInstance packs the config into arguments,
 * and onCreate reads them back. onViewCreated binds the views, sizes them for the current
 * orientation, wires the clicks and starts the timer. Every exit path cancels the timer before or
 * while dismissing, and the host learns the outcome through the three callback fields.
 */
package com.fenvavex.jiemeng.widget.pop.live

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.RedPacketConfig
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.dp
import app.image.ImageLoader

/**
 * 直播间红包弹窗。
 */
class LiveRedPacketDialog : DialogFragment() {

    /**
     * Host-supplied listeners kept as plain fields rather than in arguments; this one receives the
     * config's redirect_url when the content is tapped.
     */
    var onRedirectCallback: ((String) -> Unit)? = null
    var onCloseButtonClickCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    private var config: RedPacketConfig? = null
    private var isLandscape: Boolean = false
    private var countDownTimer: CountDownTimer? = null

    private var ivBg: ImageView? = null
    private var flContent: FrameLayout? = null
    private var llCountdown: LinearLayout? = null
    private var tvCountdownTens: TextView? = null
    private var tvCountdownOnes: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialog)
        // A missing or non-matching argument leaves config null, so startCountdown sees 0 seconds
        // and dismisses immediately.
        config = arguments?.getSerializable(ARG_CONFIG) as? RedPacketConfig
        isLandscape = arguments?.getBoolean(ARG_IS_LANDSCAPE, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_live_red_packet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvCountdownTens = view.findViewById(R.id.tv_countdown_tens)
        tvCountdownOnes = view.findViewById(R.id.tv_countdown_ones)
        ivBg = view.findViewById(R.id.iv_bg)
        llCountdown = view.findViewById(R.id.ll_countdown)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        flContent = view.findViewById(R.id.fl_content)

        loadBackground()

        // Tapping the content only closes the popup when redirect_url is non-empty; otherwise
        // redirectAndDismiss returns early and the countdown keeps running.
        flContent?.setOnClickListener {
            SensorDataUpEventUitlis.upPageClickEvent("直播间红包弹窗", "打开", "")
            redirectAndDismiss()
        }

        ivClose.setOnClickListener {
            SensorDataUpEventUitlis.upPageClickEvent("直播间红包弹窗", "关闭", "")
            cancelCountdown()
            dismissAllowingStateLoss()
            onCloseButtonClickCallback?.invoke()
        }

        startCountdown()
    }

    /**
     * 加载背景图
     */
    private fun loadBackground() {
        val context = context ?: return
        // Orientation is read from the live resources so that onConfigurationChanged can reuse
        // this method to re-size the views after rotation.
        val isLand = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

        if (isLand) {
            // 横屏
            ivBg?.layoutParams?.width = 270.dp
            ivBg?.layoutParams?.height = 291.dp
            // 倒计时垂直位置：距顶部 141.91
            val countdownParams = llCountdown?.layoutParams
            // The top margin is set only when the countdown row sits directly in a FrameLayout;
            // any other parent keeps its inflated position.
            if (countdownParams is FrameLayout.LayoutParams) {
                countdownParams.topMargin = 141.91.dp
            }
            updateCountdownSize(30.81.dp, 45.dp, 32f)
        } else {
            // 竖屏
            ivBg?.layoutParams?.width = 370.dp
            ivBg?.layoutParams?.height = 419.dp
            // 倒计时垂直位置：距顶部 180.69
            val countdownParams = llCountdown?.layoutParams
            if (countdownParams is FrameLayout.LayoutParams) {
                countdownParams.topMargin = 180.69.dp
            }
            updateCountdownSize(41.dp, 60.dp, 42.86f)
        }

        // 强制刷新布局
        ivBg?.requestLayout()
        llCountdown?.requestLayout()


        val imageUrl = if (isLand) config?.horizontal_image_url else config?.vertical_image_url
        // Uses the remote image for the current orientation when it is present, and falls back to
        // the bundled drawable when the URL is null or empty.
        if (!imageUrl.isNullOrEmpty()) {
            ivBg?.let { imageView ->
                ImageLoader.loadImage(context, imageUrl, imageView)
            }
        } else {
            ivBg?.setImageResource(
                if (isLand) R.mipmap.ic_live_red_event_bg_land else R.mipmap.ic_live_red_event_bg
            )
        }
    }

    /**
     * 更新倒计时数字尺寸
     */
    private fun updateCountdownSize(widthPx: Int, heightPx: Int, textSize: Float) {
        listOf(tvCountdownTens, tvCountdownOnes).forEach { tv ->
            tv?.layoutParams?.width = widthPx
            tv?.layoutParams?.height = heightPx
            // DIP units keep the digit size fixed to the background artwork regardless of the
            // user's font scale.
            tv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            tv?.requestLayout()
        }
    }


    /**
     * 启动倒计时（每秒更新，倒数到0）
     */
    private fun startCountdown() {
        val totalSec = config?.countdown_sec ?: 0
        // A zero, negative or missing countdown closes the popup right away, before any timer is
        // created.
        if (totalSec <= 0) {
            dismissAllowingStateLoss()
            return
        }

        // 立即显示初始值
        updateCountdownDigits(totalSec)

        countDownTimer = object : CountDownTimer(totalSec * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so +1 rounds the display up: with 3200 ms left,
                // 3200/1000 = 3, and 3 + 1 = 4 is shown.
                val remainSec = (millisUntilFinished / 1000).toInt() + 1
                updateCountdownDigits(remainSec)
            }

            override fun onFinish() {
                // Shows 00 at the end, because the last onTick can leave a non-zero digit on
                // screen.
                updateCountdownDigits(0)
                dismissAllowingStateLoss()
            }
        }.start()
    }

    /**
     * 取消倒计时
     */
    private fun cancelCountdown() {
        countDownTimer?.cancel()
        // Clearing the reference makes repeated calls from close, redirect, dismiss and
        // onDestroyView harmless no-ops.
        countDownTimer = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        }
        // Back press and outside taps cannot close the popup, so it closes only through the close
        // button, a redirect or the timer.
        isCancelable = false
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        cancelCountdown()
        onDismissCallback?.invoke()
    }

    override fun onDestroyView() {
        // Stops the timer before the views are released, so no tick writes to destroyed TextViews.
        cancelCountdown()
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        loadBackground()
    }

    /**
     * 点击跳转并关闭
     */
    private fun redirectAndDismiss() {
        val url = config?.redirect_url
        if (url.isNullOrEmpty()) return
        // The timer is cancelled before the dismiss so that onFinish cannot fire a second dismiss.
        cancelCountdown()
        dismissAllowingStateLoss()
        onRedirectCallback?.invoke(url)
    }

    /**
     * 把一个两位数(0-99)拆成十位、个位更新显示
     */
    private fun updateCountdownDigits(totalSec: Int) {
        // Splits the value into two digits, for example 37 gives 3 and 7; a value of 0 shows 0 and
        // 0.
        val tens = totalSec / 10
        val ones = totalSec % 10
        tvCountdownTens?.text = tens.toString()
        tvCountdownOnes?.text = ones.toString()
    }

    companion object {
        private const val ARG_CONFIG = "arg_config"
        private const val ARG_IS_LANDSCAPE = "arg_is_landscape"

        /**
         * Passes the values through arguments so that they are restored when the fragment is
         * recreated.
         */
        fun newInstance(config: RedPacketConfig, isLandscape: Boolean): LiveRedPacketDialog {
            return LiveRedPacketDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CONFIG, config)
                    putBoolean(ARG_IS_LANDSCAPE, isLandscape)
                }
            }
        }
    }
}
