// Stand-in for Umeng U-Verify's UMVerifyHelper (not served here): the SIM operator of this machine. The SIM's number is the
// setting device.phone (a Java system property). Unset, there is no SIM: one-key login is not available, every check and
// token request ends in onTokenFailed and the app takes its phone-login fallback. Set, checkEnvAvailable answers 600024
// and getLoginToken opens a plain auth page (the app's registered layout, the masked number, the privacy box and the
// login button); the button, with the box ticked, answers 600000 with a token carrying the number; back answers 700000.
package com.umeng.umverify;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.List;

public final class UMVerifyHelper {

    /** This stand-in's answer code without a SIM: no carrier one-key login on this device. */
    public static final String CODE_NOT_AVAILABLE = "600099";

    public interface UIClickListener {
        void onClick(String code, Context context, String jsonObj);
    }

    private static final UMVerifyHelper INSTANCE = new UMVerifyHelper();
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;
    private UMAuthRegisterXmlConfig xmlConfig;
    private UMAuthUIConfig uiConfig;
    private UIClickListener uiClickListener;
    private Dialog authPage;

    private UMVerifyHelper() {}

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        INSTANCE.listener = listener;
        return INSTANCE;
    }

    /** This machine's SIM number, or "" when it has none. */
    private static String phone() {
        return System.getProperty("device.phone", "").trim();
    }

    public void checkEnvAvailable(int type) {
        UMTokenResultListener target = listener;
        if (phone().isEmpty()) reportNotAvailable();
        else if (target != null) main.post(() -> target.onTokenSuccess(new UMTokenRet("600024", "终端支持认证").toJson()));
    }

    public void getLoginToken(Context context, int timeout) {
        if (phone().isEmpty()) {
            reportNotAvailable();
            return;
        }
        main.post(() -> showAuthPage(context));
    }

    /** The operator's auth page: the app's layout above the masked number, the privacy box and the login button. */
    private void showAuthPage(Context context) {
        quitLoginPage();
        String number = phone();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        if (xmlConfig != null) {
            View custom = LayoutInflater.from(context).inflate(xmlConfig.layoutId, page, false);
            page.addView(custom);
            xmlConfig.delegate.rootView = custom;
            xmlConfig.delegate.onViewCreated(custom);
        }
        TextView masked = new TextView(context);
        masked.setText(number.length() == 11 ? number.substring(0, 3) + "****" + number.substring(7) : number);
        page.addView(masked);
        CheckBox agree = new CheckBox(context);
        agree.setText("同意" + privacyName("AppPrivacyOne") + privacyName("AppPrivacyTwo"));
        agree.setOnCheckedChangeListener((box, checked) -> uiClick("700003", checked));
        page.addView(agree);
        Button login = new Button(context);
        Object text = uiConfig == null ? null : uiConfig.values.get("LogBtnText");
        login.setText(text == null ? "一键登录" : text.toString());
        login.setOnClickListener(v -> {
            uiClick("700002", agree.isChecked());
            if (!agree.isChecked()) {
                Toast.makeText(context, "请先同意服务条款", Toast.LENGTH_SHORT).show();
                return;
            }
            UMTokenResultListener target = listener;
            if (target != null) target.onTokenSuccess(new UMTokenRet("600000", "获取token成功", "onekey:" + number).toJson());
        });
        page.addView(login);
        Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.setContentView(page);
        dialog.setOnCancelListener(d -> {
            UMTokenResultListener target = listener;
            if (target != null) target.onTokenFailed(new UMTokenRet("700000", "用户取消登录").toJson());
        });
        authPage = dialog;
        dialog.show();
        UMTokenResultListener target = listener;
        if (target != null) target.onTokenSuccess(new UMTokenRet("600001", "唤起授权页成功").toJson());
    }

    private String privacyName(String key) {
        Object v = uiConfig == null ? null : uiConfig.values.get(key);
        return v instanceof List ? String.valueOf(((List<?>) v).get(0)) : "";
    }

    private void uiClick(String code, boolean checked) {
        UIClickListener target = uiClickListener;
        if (authPage != null && target != null) target.onClick(code, authPage.getContext(), "{\"isChecked\":" + checked + "}");
    }

    private void reportNotAvailable() {
        UMTokenResultListener target = listener;
        if (target == null) return;
        String result = new UMTokenRet(CODE_NOT_AVAILABLE, "one-key login not available").toJson();
        main.post(() -> target.onTokenFailed(result));
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {}

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    public void setUIClickListener(UIClickListener listener) {
        uiClickListener = listener;
    }

    public void quitLoginPage() {
        if (authPage != null) authPage.dismiss();
        authPage = null;
    }

    public void hideLoginLoading() {}
}
