/*
 * Drives the payment screen's countdown, rewriting the hour, minute, second and two-digit
 * millisecond labels on the activity's view binding on every 20 ms tick. When time runs out, it
 * asks the activity to close the timing display.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer

/**
 * @description 支付界面-- 倒计时界面
 */
class LurebuyCountdownTimer(millisInFuture: Long,private val activity: LurebuyWithPayActivity) :
    CountDownTimer(millisInFuture, 20) {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left. For example, 3725500 ms gives 3725 s, shown as 01时 02分 05秒 with 50
        // in the millisecond label. Hours wrap at 24, so whole days are dropped.
        val sumTime = millisUntilFinished / 1000
        //秒
        val second = sumTime % 60
        //分
        val minute = sumTime / 60 % 60
        //时
        val hour = sumTime / 60 / 60 % 24
        //毫秒
        val millisecond = millisUntilFinished % 1000
        //秒
        if (second >= 10) {
            activity.mViewBind.tvSecond.text = "${second / 10 % 10}${second % 10}秒"
        } else {
            activity.mViewBind.tvSecond.text = "0${second}秒"
        }
        //分
        if (minute >= 10) {
            activity.mViewBind.tvMinute?.text = "${minute / 10 % 10}${minute % 10}分"
        } else {
            activity.mViewBind.tvMinute?.text = "0${minute}分"
        }
        //时
        if (hour >= 10) {
            activity.mViewBind.tvHour?.text = "${hour / 10 % 10}${hour % 10}时"
        } else {
            activity.mViewBind.tvHour?.text = "0${hour}时"
        }
        //毫秒
        if (millisecond >= 10) {
            activity.mViewBind.tvMillisecond.text = "${millisecond / 10 / 10 % 10}${millisecond / 10 % 10}"
        } else {
            activity.mViewBind.tvMillisecond.text = "00"
        }
    }

    override fun onFinish() {
        activity.closeTimingOf()
    }
}
