/*
 * Runs a countdown button on CountDownTimer. start() disables the button and shows the whole
 * seconds left on each one-second tick. When the timer finishes, the button is enabled again with
 * the retry text, or the normal text if no retry text is set. The timer field doubles as the
 * "counting" flag that setNormalText checks.
 */
package com.fenvavex.jiemeng.view;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Button for sending a verification code: after start() it counts down the seconds, disabled,
 * then offers the retry text.
 */
public class TimeButton extends AppCompatTextView {

    private String normalText = "";
    private String retryText = "";
    private long totalTime = 60000L;
    private CountDownTimer timer;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        setEnabled(true);
    }

    public TimeButton setNormalText(String text) {
        normalText = text;
        // While a countdown runs, the new text is only stored, so the seconds display is not
        // overwritten.
        if (timer == null) {
            setText(text);
        }
        return this;
    }

    public TimeButton setRetryText(String text) {
        retryText = text;
        return this;
    }

    public TimeButton setTotalTime(long millis) {
        totalTime = millis;
        return this;
    }

    public void start() {
        // Cancels any running countdown first, so two timers never write to the same text.
        onDestroy();
        setEnabled(false);
        timer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds up to whole seconds: 59500 ms left shows "60s" and 400 ms shows "1s".
                setText((left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setEnabled(true);
                // An empty retry text falls back to normalText.
                setText(retryText.isEmpty() ? normalText : retryText);
            }
        }.start();
    }

    /**
     * CountDownTimer.cancel does not call onFinish, so cancelling mid-count leaves the button
     * disabled and showing the last count.
     */
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
