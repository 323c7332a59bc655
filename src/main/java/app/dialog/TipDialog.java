/*
 * Full-screen dialog with a title, a message and one OK button. The strings are given at
 * construction and applied in onCreate; OK calls the optional OkListener and then dismisses.
 * setOkListener returns the dialog, so it can be chained before show.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.shape.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.fenvavex.jiemeng.R;

public class TipDialog extends Dialog {
    private Activity activity;
    private OkListener okListener;
    private TextView tipsView;
    private TextView titleView;
    private ShapeTextView okView;
    private String tips;
    private String title;

    public TipDialog(@NonNull Activity activity, String title, String tips) {
        super(activity, R.style.CustomDialog);
        this.tips = tips;
        this.title = title;
        this.activity = activity;
    }

    public TipDialog setOkListener(OkListener okListener) {
        this.okListener = okListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_request_permission_tip);
        // Makes the window fill the screen instead of wrapping its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
    }

    private void initViews() {
        tipsView = findViewById(R.id.tv_tips);
        titleView = findViewById(R.id.tv_title);
        okView = findViewById(R.id.tv_ok);
        // A null or empty string leaves the layout's own text in place.
        if (!TextUtils.isEmpty(tips)) {
            tipsView.setText(tips);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener runs before dismiss; without one, OK only dismisses.
                if (okListener != null) {
                    okListener.onOk();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Called only from the OK button, not when the dialog closes any other way, such as back,
     * since cancelling is left enabled.
     */
    public interface OkListener {
        public void onOk();
    }
}
