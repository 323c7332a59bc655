/*
 * Bottom-anchored dialog offering WeChat friend and Moments targets plus a cancel option. onCreate
 * inflates the layout, stretches the window to the display's width and height, and only then wires
 * clicks, because the views exist only after the content view is set. A tap on a target's icon or
 * its label is handled alike and passed as a ShareHelper platform constant to the
 * OnShareTargetListener given through setListener. Since the listener is read at click time, it
 * may be set before or after the dialog is shown.
 */
package app.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.sharehelper.ShareHelper;

public class ShareDialog extends Dialog implements View.OnClickListener {


    private OnShareTargetListener listener; //分享目标点击回调
    private Bitmap previewBitmap;
    private ImageView wechatIcon;
    private TextView wechatLabel;
    private ImageView momentsIcon;
    private TextView momentsLabel;
    private TextView cancelLabel;

    /**
     * This constructor leaves previewBitmap null.
     */
    public ShareDialog(@NonNull Context context) {
        super(context, R.style.ShareDialog);
    }

    public ShareDialog(@NonNull Context context, Bitmap previewBitmap) {
        super(context, R.style.ShareDialog);
        this.previewBitmap = previewBitmap;
    }

    /**
     * Must run after setContentView: before that the dialog has no content, so these lookups would
     * find nothing.
     */
    private void bindViews() {
        wechatIcon = findViewById(R.id.iv_wechat);
        wechatLabel = findViewById(R.id.tv_wechat);
        cancelLabel = findViewById(R.id.tv_cancel);
        momentsIcon = findViewById(R.id.iv_wechat_moments);
        momentsLabel = findViewById(R.id.tv_wechat_moments);

        // All five views share this dialog as their click listener, so onClick tells them apart by
        // view id.
        wechatIcon.setOnClickListener(this);
        wechatLabel.setOnClickListener(this);
        momentsLabel.setOnClickListener(this);
        momentsIcon.setOnClickListener(this);
        cancelLabel.setOnClickListener(this);
    }

    /**
     * A later call replaces the previous listener; passing null makes target taps do nothing.
     */
    public void setListener(OnShareTargetListener listener) {
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // Passes ShareHelper.PLATFORM_WECHAT for the friend icon or label and
        // PLATFORM_WECHAT_MOMENTS for Moments. Cancel always
        // closes the dialog, but a target click closes it only when a listener is set.
        switch (v.getId()) {
            case R.id.iv_wechat:
            case R.id.tv_wechat:
                if (listener != null) {
                    // 微信好友
                    listener.onTargetSelected(ShareHelper.PLATFORM_WECHAT);
                    dismiss();
                }
                break;
            case R.id.tv_wechat_moments:
            case R.id.iv_wechat_moments:
                if (listener != null) {
                    // 微信朋友圈
                    listener.onTargetSelected(ShareHelper.PLATFORM_WECHAT_MOMENTS);
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;

        }
        // Runs after the switch for every click, including cancel and ids that match no case, so
        // each tap is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the window's attributes set below decide the dialog's
        // size.
        setContentView(getLayoutInflater().inflate(R.layout.dialog_share, null));
        Window dialogWindow = this.getWindow();
        // lp is the window's own attributes object; its fields are changed below and written back
        // with setAttributes.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = getWindow().getWindowManager();

        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        getWindow().setAttributes(lp);

        Display display = m.getDefaultDisplay(); // 为获取屏幕宽、高
        // Display width and height are in pixels, so the dialog window covers the whole display.
        int width = display.getWidth(); // 获取屏幕宽
        lp.height = m.getDefaultDisplay().getHeight(); // 获取屏幕高
        lp.width = width; // 宽度设置为屏幕
        // Anchors the window's content to the bottom edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        // Runs last, after the content view is in place, so the view lookups in bindViews succeed.
        bindViews();
    }

    /**
     * Receives ShareHelper.PLATFORM_WECHAT or PLATFORM_WECHAT_MOMENTS when a share target is
     * tapped.
     */
    public interface OnShareTargetListener {
        void onTargetSelected(int platform);
    }
}
