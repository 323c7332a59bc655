/*
 * A reusable confirm dialog configured through chained setters that only store values in fields.
 * applyContent copies those fields into the views in onCreate and again on every show(), so
 * changes made between shows appear on the next show. The button handlers only forward to the
 * listener and never dismiss; closing is up to the caller, except for the negative handler
 * installed by setOnCommonClickListener. resultCode is only stored and returned for the caller's
 * own use.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.fenvavex.jiemeng.R;

public class CommonDialog extends Dialog {
    private Button negativeButton;
    private Button positiveButton;
    private ImageView iconView;
    private TextView titleView;
    private TextView messageView;
    private View dividerView;
    public CommonDialog.ButtonListener listener;
    /**
     * Starts at -1 and is never read inside the dialog; callers set it and read it back to tag the
     * dialog.
     */
    private int resultCode= -1;
    private  String message;
    private String title;
    private String negativeText;
    private String positiveText;
    /**
     * When true, the negative button and its divider are hidden, leaving only the positive button.
     */
    private boolean singleButton =false;
    /**
     * Applied to the message view on every applyContent; defaults to centred text.
     */
    private int messageGravity = Gravity.CENTER;

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
    }
    public int getResultCode() {return resultCode;}
    public String getMessage(){return message;}
    public String getNegativeText() {
        return negativeText;
    }

    public String getPositiveText() {
        return positiveText;
    }
    public String getDialogTitle(){return title;}

    public boolean isSingleButton(){return singleButton;}
    /**
     * Each setter returns this so calls can be chained, for example new
     * CommonDialog(ctx).setMessage(m).setSingleButton(true).show().
     */
    public CommonDialog setResultCode(int code) {resultCode=code; return this;}
    public CommonDialog setMessage(String temp) {message=temp; return this;}
    public CommonDialog setMessageGravity(int gravity) {
        messageGravity = gravity;
        return this;
    }
    public CommonDialog setNegativeText(String negativeTitle) {this.negativeText = negativeTitle; return this; }

    public CommonDialog setListener(CommonDialog.ButtonListener listener) {
        this.listener = listener;
        return this;
    }
    public CommonDialog setPositiveText(String positiveTitle){this.positiveText = positiveTitle; return this; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_layout);
        setCanceledOnTouchOutside(false);
        // initViews must come first, because applyContent and bindClickListeners both dereference
        // the views it looks up.
        initViews();
        applyContent();
        bindClickListeners();
        // Not cancelable, so the back key does nothing and dismissal must come from code.
        setCancelable(false);
    }

    public CommonDialog setSingleButton(boolean isSingle) {
        this.singleButton = isSingle;
        return this;
    }

    public CommonDialog setDialogTitle(String dialogTitle) {
        title = dialogTitle;
        return this;
    }
    // 显示Dialog后刷新内容
    @Override
    public void show() {
        // super.show() runs first, because on the first show it triggers onCreate, which creates
        // the views; applyContent before that would hit null views.
        super.show();
        applyContent();
    }
    private void initViews() {
        negativeButton =(Button) findViewById(R.id.negtive);
        positiveButton =(Button) findViewById(R.id.positive);
        titleView =(TextView) findViewById(com.hjq.shape.R.id.title);
        messageView = (TextView) findViewById(com.hjq.shape.R.id.message);
        dividerView = findViewById(R.id.column_line);
    }

    private void applyContent() {
        // A null or empty title hides the title view entirely instead of showing a blank line.
        if (! TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // An empty message leaves whatever text the view already holds, unlike the title, which is
        // hidden.
        if (! TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        // A null or empty text falls back to "确定", and likewise "取消" for the negative button.
        if (!TextUtils.isEmpty(positiveText)) {positiveButton.setText(positiveText);
        }else {
            positiveButton.setText("确定");
        }

        if (!TextUtils.isEmpty(negativeText)) {negativeButton.setText(negativeText);
        }else {
            negativeButton.setText("取消");
        }

        // Both the divider and the negative button are toggled each time, so switching
        // singleButton between shows is reflected.
        if (singleButton) {
            dividerView.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }

        messageView.setGravity(messageGravity);
    }
    private void bindClickListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Clicks do not dismiss; the listener must call dismiss() if the dialog should
                // close.
                if (listener != null) {
                    listener.onPositiveClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegtiveClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }



    public interface ButtonListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /** A listener for the positive button alone; the negative button then only closes the dialog. */
    public CommonDialog setOnCommonClickListener(final OnCommonClickListener onClick) {
        // This replaces any listener set earlier. A null onClick throws NullPointerException only
        // when the positive button is tapped.
        return setListener(new ButtonListener() {
            @Override
            public void onPositiveClick() { onClick.onClick(); }

            @Override
            public void onNegtiveClick() { dismiss(); }
        });
    }

    public interface OnCommonClickListener {
        void onClick();
    }

    /** The name most callers give the button listener. */
    public interface OnClickBottomListener extends ButtonListener {
    }

}
