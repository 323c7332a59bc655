/*
 * Retention prompt for the VIP centre. It logs a show event when created and a labelled click
 * event for each button. "Give up" dismisses and then calls onCancel. "Open now" calls onConfirm
 * without dismissing, leaving closing to the caller. "More" starts VipIntroduceActivity and keeps
 * the dialog open.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.moudle.vip.ui.VipIntroduceActivity;
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis;

/**
 * 会员中心挽留弹窗
 */
public class VipBackInterceptDialog extends Dialog {
    private TextView cancelButton;
    private TextView confirmButton;
    private TextView moreButton;
    private ActionListener callback;
    /**
     * The launching Activity, used to start VipIntroduceActivity from the "more" button.
     */
    private Activity activity;


    public VipBackInterceptDialog(@NonNull Activity context) {
        super(context, R.style.CustomDialog);
        activity=context;
    }

    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_back_intercept);
        // The window is stretched to full screen; this must come after setContentView.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Logged in onCreate, which runs only on the first show of an instance, so showing the
        // same instance again does not log again.
        SensorDataUpEventUitlis.upPopupViewShowEvent2("","会员中心挽留弹窗","","","","");

        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_to_do);
        moreButton=findViewById(R.id.tv_to_more);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorDataUpEventUitlis.upPopupClickEvent("会员中心挽留弹窗","","","放弃","","");

                // Dismisses before onCancel, so a callback that finishes the activity does so with
                // the dialog already closed.
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorDataUpEventUitlis.upPopupClickEvent("会员中心挽留弹窗","","","立即开通","","");

                // The dialog stays open here; the onConfirm implementation decides whether to
                // dismiss it.
                if (callback != null) {
                    callback.onConfirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Starts the activity while the dialog stays showing; the click is logged
                // afterwards.
                VipIntroduceActivity.start(activity,"",0,0);
                SensorDataUpEventUitlis.upPopupClickEvent("会员中心挽留弹窗","","","更多特权","","");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }



    /**
     * 挽留弹窗的按钮回调
     */
    public interface ActionListener {
        /**
         * Called on "立即开通" without dismissing; onCancel is called on "放弃" after dismissing.
         */
        void onConfirm(); // 用户点击了“立即开通”按钮
        void onCancel();  // 用户点击了“放弃”按钮
    }
}
