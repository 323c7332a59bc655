/*
 * Plays a short timed price presentation in a full-screen dialog that back and outside touches
 * cannot close. The content scales in from 30% over 500 ms, one second later the price view's
 * number animation starts, and at 3.2 seconds a shrink-and-slide animation runs and then dismisses
 * the dialog. Both delayed steps are posted on the price view, so the sequence runs without user
 * input.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.DisplayUtil;
import com.fenvavex.jiemeng.view.NumberDanceTextView;

public class PriceDialog extends Dialog {
    private NumberDanceTextView priceText;
    private ConstraintLayout rootLayout;

    public PriceDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * Shrinks the content to 5% while moving it 180 dp down and 120 dp left over 500 ms, then
     * dismisses once the set ends.
     */
    private void playDismissAnimation() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(rootLayout, "scaleX", 1f, 0.05f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(rootLayout, "scaleY", 1f, 0.05f);

        float centerX = rootLayout.getWidth() / 2;
        float centerY = rootLayout.getHeight() / 2;
        float startX = DisplayUtil.INSTANCE.dip2px(getContext(),30);
        float startY = DisplayUtil.INSTANCE.dip2px(getContext(),60);

        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(rootLayout, "translationY", 0f, DisplayUtil.INSTANCE.dip2px(getContext(),180f));
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(rootLayout, "translationX", 0f,-DisplayUtil.INSTANCE.dip2px(getContext(),120));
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
                // Dismissing only at the end keeps the shrink visible.
                dismiss();
            }
        });
        set.start();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_lurebuy_cut1);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // With cancelling disabled, closing within this class is left to the timed exit animation.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // Both views must be found here, before the posted runnables and the scale-in use them.
        priceText = findViewById(R.id.tv_price);
        rootLayout = findViewById(R.id.cl_content);

        // Both delays count from the same moment in onCreate: number animation at 1000 ms, exit at
        // 3200 ms, 2200 ms apart.
        priceText.postDelayed(new Runnable() {
            @Override
            public void run() {
                priceText.animateNumber("98",2000,true,"148",0);
            }
        },1000);
        priceText.postDelayed(new Runnable() {
            @Override
            public void run() {
                playDismissAnimation();
            }
        },3200);

        // Entry animation: both axes scale from 0.3 to 1 over 500 ms, done before the number
        // animation starts at 1000 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(rootLayout, "scaleX", 0.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(rootLayout, "scaleY", 0.3f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY);
        set.setDuration(500);
        set.start();
    }
}
