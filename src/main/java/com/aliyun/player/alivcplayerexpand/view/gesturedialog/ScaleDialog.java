/*
 * Shows a zoom gesture as a multiplier label and an enlarge or shrink icon, using the image and
 * text views inherited from BaseGestureDialog. getTargetScale turns a gesture factor into a scale
 * clamped relative to the starting scale, and updateScale renders a scale value.
 */
package com.aliyun.player.alivcplayerexpand.view.gesturedialog;

import android.app.Activity;

import com.aliyun.player.alivcplayerexpand.R;

public class ScaleDialog extends BaseGestureDialog {
    private static final String TAG = ScaleDialog.class.getSimpleName();
    private float initScale = 1;
    public ScaleDialog(Activity activity, float initScale) {
        super(activity);
        this.initScale = initScale;
        mImageView.setImageResource(R.drawable.alivc_screen_mode_large);
        updateScale(initScale);
    }

    /**
     * Multiplies the starting scale by the gesture factor and clamps the result to 0.5–3; for
     * example, a start of 1.5 with a factor of 2.5 gives 3.75, which is capped to 3.
     */
    public float getTargetScale(float offset) {
        float newScale = initScale * offset;
        if (newScale>3) {
            newScale = 3;
        } else if(newScale<0.5) {
            newScale = 0.5f;
        }

        return newScale;
    }

    /**
     * The argument is a scale value, not a factor: it is shown to one decimal place, and the icon
     * is the small one only when the value is below 1.
     */
    public void updateScale(float offset) {
        String des = String.format("%.1fx",offset);
        mTextView.setText(des);
        if (offset > 1) {
            mImageView.setImageResource(R.drawable.alivc_screen_mode_large);
        } else if (offset < 1) {
            mImageView.setImageResource(R.drawable.alivc_screen_mode_small);
        } else {
            mImageView.setImageResource(R.drawable.alivc_screen_mode_large);
        }
    }
}
