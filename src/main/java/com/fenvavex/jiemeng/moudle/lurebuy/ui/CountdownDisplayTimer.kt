/*
 * Drives the activity's countdown display, writing hours, minutes, seconds and two millisecond
 * digits into four text views every 20 ms tick, and stops timing through the activity when the
 * countdown ends.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer

// 倒计时控件:显示
@SuppressLint("SetTextI18n")
class CountdownDisplayTimer  constructor(allTime:Long,private val activity: LurebuyWithPay1Activity) :
    CountDownTimer(allTime, 20) {

    override fun onTick(millisUntilFinished: Long) {
        // Example: 3723456 ms gives 3723 s total, so seconds 3, minutes 2 and hours 1.
        var total = (millisUntilFinished / 1000).toLong()// 秒
        val seconds = total % 60
        total /= 60
        val minutes = total % 60
        total /= 60
        // Hours wrap at 24, so any whole days left are not shown.
        val hours = total % 24
        // Remaining milliseconds within the current second, 0 to 999.
        val shouhao = millisUntilFinished % 1000

        //hour
        if (hours >= 10) {
            val a1 = hours / 10 % 10
            val b1 = hours % 10
            activity.binding.tvHour.text = a1.toString() + "" + b1
        } else {
            activity.binding.tvHour.text = "0$hours"
        }

        //   min
        if (minutes >= 10) {
            val a1 = minutes / 10 % 10
            val b1 = minutes % 10
            activity.binding.tvMinute.text = a1.toString() + "" + b1
        } else {
            activity.binding.tvMinute.text = "0$minutes"
        }
        //      sec
        if (seconds >= 10) {
            val a1 = seconds / 10 % 10
            val b1 = seconds % 10
            activity.binding.tvSecond.text = a1.toString() + "" + b1
        } else {
            activity.binding.tvSecond.text = "0$seconds"
        }
        //   毫秒(显示两位)
        if (shouhao >= 10) {
            // Shows hundreds and tens of the milliseconds, so 456 becomes "45" and 57 becomes
            // "05".
            val aa = shouhao / 10 / 10 % 10
            val bb = shouhao / 10 % 10
            activity.binding.tvMillisecond.text = aa.toString() + "" + bb
        } else {
            // Values 0 to 9 would otherwise give "00" anyway.
            activity.binding.tvMillisecond.text = "00"
        }
    }

    override fun onFinish() {
        // Called once when the full allTime has elapsed.
        LurebuyWithPay1Activity.stopTimingOf(activity)
    }
}
