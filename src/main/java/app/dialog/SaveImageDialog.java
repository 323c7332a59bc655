/*
 * Previews a bitmap given at construction in a full-screen dialog with save and cancel buttons.
 * Save passes the bitmap and the stored activity to FileUtil.saveImage and then closes; cancel
 * only closes. The back key and outside touches are disabled.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.FileUtil;

/**
 * 保存图片
 */
public class SaveImageDialog extends android.app.Dialog {



    private TextView cancelButton;
    private TextView saveButton;
    // 待保存的图片
    private Bitmap bitmap;
    private ImageView imageView;
    /**
     * Kept as an Activity because saveImage is called with it, not with the dialog's own context.
     */
    private Activity activity;

    public  SaveImageDialog(@NonNull Activity context,Bitmap bitm) {
        super(context, R.style.CustomDialog);
        bitmap=bitm;
        activity=context;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_seve_jizi_img);
        // Must follow setContentView; it makes the window fill the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // initViews assigns the buttons that bindClickListeners then uses, so this order is
        // required.
        initViews();
        bindClickListeners();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initViews() {
        cancelButton = findViewById(R.id.tv_cancel);
        saveButton = findViewById(R.id.tv_to_save);
        imageView = findViewById(R.id.iv_save_img);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }


    private void bindClickListeners() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (bitmap != null) {
                    FileUtil fileUtil=new FileUtil();
                    // A new FileUtil is made on each tap; whatever saveImage reports is not
                    // checked here.
                    fileUtil.saveImage(activity, bitmap);
                }
                // Dismisses whether or not a bitmap was there to save.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
