/*
 * Hosts an offscreen WebView that loads a bundled asset page and runs JavaScript strings in it,
 * passing results back through a static listener. The constructor creates the WebView, applies its
 * settings, and installs a client whose page-finished hook sets the loaded flag and fires the
 * static page-loaded callback. It then loads the asset page. loadJavascript runs against whatever
 * page the WebView holds at that moment, so callers wait for that callback or check
 * isLoadPageSuccess first. Both callbacks are static, so all instances share them and the latest
 * setter or factory call wins.
 */
package com.fenvavex.jiemeng.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvavex.jiemeng.BuildConfig;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class ScriptEngineUtil {

    /**
     * Shared holder that getInstance reuses and getInstanceWithNew replaces.
     */
    public static ScriptEngineUtil instance = null;
    private static LoadPageSuccess loadPageSuccess;
    private WebView mWebView;
    /**
     * Static, so replacing it through any instance or factory redirects the script results of
     * every instance.
     */
    private static ExeJSListener exeJSListener;

    private Context mContext;
    /**
     * Set to true only when a load finishes while a page-loaded callback is registered, and never
     * reset to false.
     */
    private boolean isLoadPageSuccess = false;

    public ScriptEngineUtil(Context context) {

        this.mContext = context;
        // Building the WebView and starting the page load here means the context must be able to
        // create views.
        onCreateView();
    }


    public static ScriptEngineUtil getInstance(Context context, ExeJSListener listener) {

        // Replaced on every call, even when an existing instance is returned. It is assigned
        // before construction so that the pre-KitKat binding object receives it.
        exeJSListener = listener;
        if (instance == null) {
            instance = new ScriptEngineUtil(context);
        }
        return instance;
    }

    /**
     * 每次取最新
     */
    public static ScriptEngineUtil getInstanceWithNew(Context context, ExeJSListener listener) {

        exeJSListener = listener;
        // Drops the previous instance without touching its WebView.
        instance = new ScriptEngineUtil(context);
        return instance;
    }

    public static LoadPageSuccess getLoadPageSuccess() {
        return loadPageSuccess;
    }

    //相当于执行js的回调
    public interface ExeJSListener {
        /**
         * 执行成功
         *
         * @param returnValue
         */
        void callSuccess(String returnValue);
    }

    /**
     * 页面加载完成的回调
     */
    public interface LoadPageSuccess {
        void callSuccess();
    }

    private String prepareWebView(String bridgeName) {
        mWebView.setWebViewClient(new BridgeWebViewClient());

        // Always the bundled asset index.html, whatever name is passed in.
        return "file:///android_asset/index.html#" + "";
    }

    public class BridgeWebViewClient extends WebViewClient {
        public BridgeWebViewClient() {
            super();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // If no callback is registered when the load finishes, the flag stays false and
            // nothing is notified; registering one later does not replay the event.
            if (loadPageSuccess != null) {
                isLoadPageSuccess = true;
                loadPageSuccess.callSuccess();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setUpWebViewDefaults(WebView webView) {
        WebSettings settings = webView.getSettings();

        // Enable Javascript
        settings.setJavaScriptEnabled(true);
        // Use WideViewport and Zoom out if there is no viewport defined
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Enable built-in zoom
        settings.setBuiltInZoomControls(true);
        // Hide the zoom controls for HONEYCOMB+
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false);
        }

        // Remote WebView debugging is turned on only for debug builds on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && BuildConfig.DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    public ExeJSListener getExeJSListener() {
        return exeJSListener;
    }

    public boolean isLoadPageSuccess() {
        return isLoadPageSuccess;
    }

    //要执行的脚本,执行完以后回调给你callBack
    public void loadJavascript(final String js) {
        //增加对androidt版本的判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and above the script's result arrives as a JSON-encoded string on the UI
            // thread and is forwarded to whichever listener is current at that moment.
            mWebView.evaluateJavascript(js, new ValueCallback<String>() {
                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onReceiveValue(String value) {
                    if (exeJSListener != null) {
                        exeJSListener.callSuccess(value);
                    } else {
                        System.out.println("exeJSListener为空");
                    }
                }
            });
        } else {

            // Older devices run the script as a javascript: URL, which yields no return value
            // here, so exeJSListener is not called from this branch.
            String script = "javascript:" + js;
            JSHookAop.loadUrl(mWebView, script);
            mWebView.loadUrl(script);
        }
    }


    public void onCreateView() {
        mWebView = new WebView(mContext);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Before KitKat a NotificationBind interface is exposed to page scripts, built with
            // the listener that was current at construction.
            mWebView.addJavascriptInterface(new NotificationBindObject(mContext, exeJSListener), "NotificationBind");
        }

        // setup our default settings
        setUpWebViewDefaults(mWebView);
        // let's load the page
        String cBridgeName = mWebView.getUrl();
        String url = prepareWebView(cBridgeName);
        // load only if nothing has been loaded yet
        if (mWebView.getUrl() == null) {
            JSHookAop.loadUrl(mWebView, url);
            mWebView.loadUrl(url);
        }
    }


    public void setLoadPageSuccess(LoadPageSuccess loadPageSuccess) {
        ScriptEngineUtil.loadPageSuccess = loadPageSuccess;
    }

    public void setExeJSListener(ExeJSListener exeJSListener) {
        ScriptEngineUtil.exeJSListener = exeJSListener;
    }

}
