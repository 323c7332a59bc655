/*
 * Shows a full-width, bottom-anchored agreement prompt that can only be closed with its two
 * buttons. onCreate sizes the window, then initViews builds the message with two tappable links,
 * then bindClickListeners wires the buttons. Every tap reports to the one listener field, which is
 * read at click time, so it may be set before or after show(). The links report the string "2" for
 * the service agreement and "1" for the privacy policy.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.utils.PackageUtils;

public class AgreementDialog extends Dialog {



    private TextView messageView;
    private TextView negativeButton;
    private TextView positiveButton;
    /**
     * May stay null; every click path checks it before calling, so the dialog still closes without
     * a listener.
     */
    public AgreementDialog.AgreementListener listener;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }
    public  void setListener(AgreementDialog.AgreementListener listener){
        this.listener = listener;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_popup_agreement);

        // 窗口设置
        Window window = getWindow();
        // getWindow() can return null, and then sizing is skipped and the layout keeps its default
        // size.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 设置为全屏宽度
            window.setGravity(Gravity.BOTTOM); // 显示在底部

            // 修改窗口属性
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        // initViews must run before bindClickListeners, because the latter dereferences
        // positiveButton and negativeButton, which are only assigned here.
        initViews();
        bindClickListeners();
        // With both flags false, neither the back key nor a touch outside closes the dialog, so
        // the user must pick a button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }



    private void initViews() {
        messageView = findViewById(R.id.tv_message);
        // The app name appears twice in the body and once in the greeting. If the name itself
        // contained either bracketed title, indexOf would place the link on the name instead.
        String appName=PackageUtils.INSTANCE.getAppName(getContext());
        // 弹窗内容
        String message0 = appName+"采用严格的数据安全措施保护您的隐私安全。请您认真阅读并同意《用户服务协议》和《隐私权政策》以便我们向您提出更优质的服务。您也可以拒绝并退出，"+appName+"将无法为您提供产品或服务。";
        String message="感谢您使用"+appName+"：\n"+message0;
        // 创建一个SpannableString来设置部分文本的样式
        SpannableString spannableString = new SpannableString(message);

        // 定位“《用户服务协议》”的开始和结束位置
        int start1 = message.indexOf("《用户服务协议》");
        // The end index is exclusive: the title is 8 characters long, so a match at index 40 gives
        // the span 40 to 48.
        int end1 = start1 + "《用户服务协议》".length();

        // 定位“《隐私权政策》”的开始和结束位置
        int start2 = message.indexOf("《隐私权政策》");
        // The privacy title is 7 characters long, so a match at 60 spans 60 to 67.
        int end2=start2+"《隐私权政策》".length();

        // 确保找到了索引才应用样式
        if (start1 >= 0) {
            // 应用ClickableSpan来使这些部分可点击
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        // "2" tells the listener that the service agreement link was tapped. The
                        // dialog stays open so the user can come back to it.
                        listener.onLinkClick("2");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // super sets the default link paint first, then underline and colour are
                    // overridden, so both links share the same look.
                    ds.setUnderlineText(false); // 设置不下划线
                    ds.setColor(Color.parseColor("#C8432B")); // 设置颜色
                }

            };
            spannableString.setSpan(clickableSpan1, start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // indexOf returns -1 when the text is absent, and setSpan with a negative start would
        // throw, hence the guard.
        if (start2 >= 0) {
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        // "1" marks the privacy policy link, as opposed to "2" for the agreement.
                        listener.onLinkClick("1");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // 设置不下划线
                    ds.setColor(Color.parseColor("#C8432B")); // 设置颜色
                }
            };
            spannableString.setSpan(clickableSpan2, start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // 为TextView设置SpannableString
        messageView.setText(spannableString);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod; without it
        // the links would render but do nothing.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());

        // 设置按钮
        negativeButton = findViewById(R.id.btn_negative);
        positiveButton = findViewById(R.id.btn_positive);
    }

    private void bindClickListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveClick();
                }
                // The listener is notified before dismiss here, while the negative button below
                // dismisses first and then notifies.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means a listener that closes the app already sees
                // the dialog gone.
                dismiss();
                if (listener != null) {
                    listener.onNegtiveClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }




    /**
     * Implemented by the caller; onLinkClick receives "1" or "2" depending on which link was
     * tapped.
     */
    public interface AgreementListener {
        void onPositiveClick();

        void onNegtiveClick();
        void onLinkClick(String type);
    }
}
