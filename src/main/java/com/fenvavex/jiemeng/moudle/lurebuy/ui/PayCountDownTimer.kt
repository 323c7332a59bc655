/*
 * Countdown for the pay activity: each tick splits the remaining time into hours, minutes, seconds
 * and hundredths and writes each as two digits, with unit suffixes, into the activity's binding.
 * When it ends it calls activity.closeTimer.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer

class PayCountDownTimer(millisInFuture: Long, private val activity: LurebuyWithSeniorPayActivity) :
    CountDownTimer(millisInFuture, 20) {
    override fun onFinish() {
        activity.closeTimer()
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        var secondValue = millisUntilFinished / 1000 % 60;
        var minuteValue = millisUntilFinished / 1000 / 60 % 60;
        // Hours wrap at 24, so 90,000,000 ms (25 h) shows as "01时".
        var hourValue = (millisUntilFinished / 1000) / 60 / 60 % 24;
        var msValue = millisUntilFinished % 1000;
        // Values under 10 get a leading zero: 7 s shows "07秒", 42 s shows "42秒".
        if (secondValue >= 10) {
            activity.binding.secondText.text = ("" + secondValue / 10 % 10 + secondValue % 10
                    + "秒");
        } else {
            activity.binding.secondText.text = ("0" + secondValue + "秒");
        }
        if (minuteValue >= 10) {
            activity.binding.minuteText?.text = ("" + minuteValue / 10 % 10 + minuteValue % 10
                    + "分");
        } else {
            activity.binding.minuteText?.text = ("0" + minuteValue + "分");
        }
        if (hourValue >= 10) {
            activity.binding.hourText?.text = ("" + hourValue / 10 % 10 + hourValue % 10
                    + "时");
        } else {
            activity.binding.hourText?.text = ("0" + hourValue + "时");
        }
        // m is hundredths of a second; msValue 537 gives m 53, displayed "53".
        var m = msValue / 10;
        // Below 10 ms the display reads "00".
        if (msValue >= 10) {
            activity.binding.millisecondText.text = ("" + m / 10 % 10 + m % 10 );
        } else {
            activity.binding.millisecondText.text = ("00" );
        }
    }
}
