/*
 * Offers three clear choices and a cancel button in a dialog that only its buttons can close. Each
 * clear button reports an int code to the listener and then dismisses: 2 for the zhenji button, 3
 * for the zidian button, 0 for clear-all. Cancel dismisses without a callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.fenvavex.jiemeng.R;

/**
 * 清空字体选项弹窗
 */
public class ClearFontDialog extends Dialog {

    /**
     * Nullable; when it is unset, the choices just close the dialog.
     */
    private OptionListener listener;

    public ClearFontDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jizi_clear_font);
        bindClickListeners();
        doNothing();
        // Back key and outside touches are disabled, so closing always goes through one of the
        // four buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
    private void doNothing() {
    }

    private void bindClickListeners() {

        // All four ids must exist in the layout, or setOnClickListener below throws
        // NullPointerException.
        TextView clearZhenjiButton = findViewById(R.id.tv_clear_zhenji);
        TextView clearZidianButton = findViewById(R.id.tv_clear_zidian);
        TextView cleartAllButton = findViewById(R.id.tv_clear_all);
        TextView cancelButton = findViewById(R.id.tv_cancel);

        clearZhenjiButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Code 2 is sent for the zhenji button. The listener must map codes to actions
                    // itself.
                    listener.onOptionSelected(2);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        clearZidianButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Code 3 is sent for the zidian button.
                    listener.onOptionSelected(3);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cleartAllButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(0); // 0对应清空全部
                }
                // Each choice notifies first and then dismisses, so the listener runs while the
                // dialog is still showing.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // No callback is made, so the listener cannot tell cancel apart from the dialog
                // never being answered.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Receives 0, 2 or 3 as listed above.
     */
    public interface OptionListener {
        void onOptionSelected(int option);
    }
}
