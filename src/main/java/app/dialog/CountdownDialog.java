/*
 * Shows a full-screen dialog that back and outside touches cannot close, counting down 24 hours in
 * separate hour, minute and second fields while the confirm image pulses. The first tap on the
 * image runs a shrink-and-slide exit animation; when it ends, the DismissListener is called, the
 * timer stopped and the dialog dismissed. Every dismissal also cancels the timer and the pulse
 * through the dialog's own dismiss listener, so the DismissListener fires only on the tap path.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.DisplayUtil;

import java.util.Locale;

public class CountdownDialog extends Dialog {
    private TextView minuteText = null;
    private TextView secondText = null;
    private TextView hourText = null;
    private ImageView okImage = null;
    private CountDownTimer countDownTimer = null;
    private ConstraintLayout rootLayout;
    private AnimatorSet pulseSet;
    /**
     * Set on the first tap, so further taps cannot start a second exit animation or call the
     * listener twice.
     */
    private boolean dismissing = false;

    private DismissListener dismissListener;

    public CountdownDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    private CountDownTimer startCountdown(long time) {

        // Ticks once per second for the given number of seconds; the field also holds it so
        // cancelTimer can stop it.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For 3,725,000 ms left: seconds 3725 % 60 = 5, minutes 62 % 60 = 2, hours 1,
                // shown as 01, 02, 05; hours wrap by % 24.
                int second = (int) (millisUntilFinished / 1000) % 60;
                int minute = (int) (millisUntilFinished / (1000 * 60) % 60);
                int hour = (int) (millisUntilFinished / (1000 * 60 * 60) % 24);
                String ss = String.format(Locale.getDefault(), "%02d", second);
                String mmmm = String.format(Locale.getDefault(), "%02d", minute);
                String hhhmm = String.format(Locale.getDefault(), "%02d", hour);
                if (secondText != null) {
                    secondText.setText(ss);
                }
                if (minuteText != null) {
                    minuteText.setText(mmmm);
                }
                if (hourText != null) {
                    hourText.setText(hhhmm);
                }
            }

            @Override
            public void onFinish() {
                // Clears the field, so later cancelTimer calls from the dismiss listener do
                // nothing.
                cancelTimer();
            }
        };

        return countDownTimer;
    }

    /**
     * The null check and reset let the finish, tap and dismiss paths all call this without
     * cancelling twice.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void playDismissAnimation() {
        // Shrinks the content to 5% while moving it 230 dp down and 115 dp left, all together over
        // 500 ms; dip2px converts the dp values to pixels.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(rootLayout, "scaleX", 1f, 0.05f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(rootLayout, "scaleY", 1f, 0.05f);

        float centerX = rootLayout.getWidth() / 2;
        float centerY = rootLayout.getHeight() / 2;
        float startX = DisplayUtil.INSTANCE.dip2px(getContext(),30);
        float startY = DisplayUtil.INSTANCE.dip2px(getContext(),60);

        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(rootLayout, "translationY", 0f, DisplayUtil.INSTANCE.dip2px(getContext(),230f));
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(rootLayout, "translationX", 0f,-DisplayUtil.INSTANCE.dip2px(getContext(),115));
        scaleX.setDuration(500);
        scaleY.setDuration(500);
        yAnimator.setDuration(500);
        xAnimator.setDuration(500);
        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY).with(xAnimator).with(yAnimator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The callback runs before dismiss, while the dialog is still showing.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                cancelTimer();
                dismiss();
            }
        });
        set.start();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_lurebuy_cut);

        // Makes the window fill the screen instead of wrapping its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Within this class, the image tap is therefore what dismisses the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelTimer();
                if (pulseSet != null) {
                    pulseSet.cancel();
                }
            }
        });

        minuteText = findViewById(R.id.tv_minute);
        hourText = findViewById(R.id.tv_hour);
        secondText = findViewById(R.id.tv_second);
        okImage = findViewById(R.id.iv_ok);
        rootLayout = findViewById(R.id.cl_content);


        // Started only after the views are found, since each tick writes into them; 24 * 60 * 60
        // seconds is 86,400,000 ms.
        countDownTimer = startCountdown(24 * 60 * 60L);
        countDownTimer.start();

        // Each second the image scales to 1.2x and back, repeating forever; pulseSet keeps it so
        // dismissal can cancel it.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(okImage, "scaleX", 1.0f, 1.2f, 1.0f);
        xAnimator.setRepeatCount(ValueAnimator.INFINITE);
        xAnimator.setRepeatMode(ValueAnimator.REVERSE);
        xAnimator.setDuration(1000);

        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(okImage, "scaleY", 1.0f, 1.2f, 1.0f);
        yAnimator.setRepeatCount(ValueAnimator.INFINITE);
        yAnimator.setRepeatMode(ValueAnimator.REVERSE);
        yAnimator.setDuration(1000);

        AnimatorSet set = new AnimatorSet();
        set.play(xAnimator).with(yAnimator);
        set.start();
        pulseSet = set;

        okImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!dismissing) {
                    dismissing = true;
                    playDismissAnimation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Called when the tap-triggered exit animation ends, just before the dialog is dismissed.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
