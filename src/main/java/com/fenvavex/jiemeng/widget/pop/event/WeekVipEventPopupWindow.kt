package com.fenvavex.jiemeng.widget.pop.event

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenvavex.jiemeng.databinding.LayoutWeekVipEventPopBinding

/**
 * The weekly member upgrade popup: the event's count down (hh mm ss, one digit a view), the winners' lines,
 * and the claim button that hands on to [claimCallBack].
 */
@SuppressLint("InflateParams")
class WeekVipEventPopupWindow(
    val activity: Activity,
    countDown: Long,
    rolls: MutableList<String>,
    private val claimCallBack: () -> Unit
) : PopupWindow(activity) {
    private val binding = LayoutWeekVipEventPopBinding.inflate(LayoutInflater.from(activity))
    private var timer: CountDownTimer? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false
        binding.tvMsg.text = rolls.joinToString("\n")
        showCountDown(countDown)
        if (countDown > 0) {
            timer = object : CountDownTimer(countDown * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) = showCountDown(millisUntilFinished / 1000)
                override fun onFinish() = showCountDown(0)
            }.start()
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.viewBtn.setOnClickListener {
            claimCallBack()
            dismiss()
        }
        setOnDismissListener { timer?.cancel() }
    }

    /** Seconds left as six digits hhmmss; at zero the digits hide and the finished message shows. */
    private fun showCountDown(seconds: Long) {
        val digits = String.format("%02d%02d%02d", (seconds / 3600).coerceAtMost(99), seconds / 60 % 60, seconds % 60)
        listOf(binding.tvM1, binding.tvM2, binding.tvM3, binding.tvM4, binding.tvM5, binding.tvM6)
            .forEachIndexed { i, v -> v.text = digits[i].toString() }
        binding.groupCountDown.visibility = if (seconds > 0) View.VISIBLE else View.GONE
        binding.tvFinishCountDownMsg.visibility = if (seconds > 0) View.GONE else View.VISIBLE
    }
}
