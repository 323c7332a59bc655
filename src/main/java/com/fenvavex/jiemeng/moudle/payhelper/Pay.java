/*
 * Process-wide payment entry point that sends an order to an Alipay or WeChat Pay controller and
 * passes the result on to the caller's PayListener. pay stores the listener and activity in the
 * singleton, checks that WeChat is installed, and then picks a controller by payType. Each
 * controller reports back through an inner listener that forwards failed or success to the stored
 * PayListener. wxpayLauncher stands apart and opens WeChat Pay directly from fields the server has
 * already signed.
 */
package com.fenvavex.jiemeng.moudle.payhelper;

import android.app.Activity;
import android.util.Log;

import com.aliyun.player.alivcplayerexpand.util.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayBean;
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData;
import com.fenvavex.jiemeng.moudle.payhelper.controller.AlipayController;
import com.fenvavex.jiemeng.moudle.payhelper.controller.WeChatPayController;
import com.fenvavex.jiemeng.moudle.payhelper.listener.AliPayListener;
import com.fenvavex.jiemeng.moudle.payhelper.listener.PayListener;
import com.fenvavex.jiemeng.moudle.payhelper.listener.WeChatPayListener;
import com.fenvavex.jiemeng.moudle.payhelper.utils.WXPayUtils;

import app.constants.AppConstants;

/**
 * 支付步骤：1.先调用getInstance() 获取Pay单例 2.再调用pay() 传入PayListener 启动支付
 */
public class Pay {
    private  String TAG = "PayTool";
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile Pay instance = null;
    /**
     * Shared by every call: a later pay() replaces it, so callbacks from an earlier payment that
     * is still running go to the newer listener.
     */
    private  PayListener payListener;
    private  Activity mActivity;

    private Pay() {

    }

    /**
     * Checks instance twice: the outer check skips locking once it is set, and the inner check
     * stops two threads that both saw null from each creating a Pay.
     */
    public static Pay getInstance() {
        if (instance == null) {
            synchronized (Pay.class) {
                if (instance == null) {
                    instance = new Pay();
                }
            }
        }
        return instance;
    }

    /**
     * 启动支付宝支付
     *
     * @param paying_order
     */
    private void setAliPay(Activity mActivity, PayData paying_order) {
        // Guards the callbacks below, which dereference payListener when the controller reports
        // back.
        if (payListener == null) {
            return;
        }
        AlipayController.newInstance().aliPay(mActivity, paying_order, new AliPayListener() {
            @Override
            public void failed(PayBean errorBean) {
                payListener.failed(errorBean);
            }

            @Override
            public void success(PayBean payBean) {
                payListener.success(payBean);
            }
        });
    }


    /**
     * 启动微信支付
     *
     * @param paying_order
     */

    private void setWeChatPay(Activity mActivity, PayData paying_order) {
        // The callbacks forward to the payListener field that pay() set just before this call.
        WeChatPayController.newInstance().weChatPay(mActivity, paying_order, new WeChatPayListener() {
            @Override
            public void failed(PayBean errorBean) {
                payListener.failed(errorBean);
            }

            @Override
            public void success(PayBean payBean) {
                payListener.success(payBean);
            }
        });
    }


    /**
     * Only logs when payListener is null. Without WeChat installed it reports "-1000" and pays
     * nothing. payType must equal PayType.ALI or PayType.WECHAT (or ali_app/wx_app). Any other
     * value, OPPO included, only logs, and a null payType throws NullPointerException at the switch.
     */
    public void pay(Activity mActivity, PayData paying_order,String payType,PayListener payListener) {

        if (payListener!=null) {
            this.payListener = payListener;
            this.mActivity = mActivity;

            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, AppConstants.weiAppId);
                    if (!api.isWXAppInstalled()) {
                        ToastUtils.show(mActivity,"请安装微信");
                        payListener.failed(new PayBean("-1000","请安装微信"));
                        return;
                    }
            // "ali_app" and "wx_app" are accepted alongside the PayType values, so two spellings
            // reach each controller.
            switch (payType){
                case PayType.ALI:
                case "ali_app":
                    setAliPay(mActivity, paying_order);
                    break;
                case PayType.WECHAT:
                case "wx_app":
                    setWeChatPay(mActivity, paying_order);
                    break;
                default:
                    Log.d(TAG, "请选择正确支付类型");
                    break;
            }
        }else {
            Log.d(TAG, "pay: payListener is null ");
        }
    }

    /** Opens WeChat Pay with a request the server has already signed. */
    public boolean wxpayLauncher(Activity activity, String appId, String partnerId, String prepayId, String packageValue, String sign, String nonceStr, String timeStamp) {
        // Each argument goes to the matching builder setter, and the method returns whatever
        // toWXPayNotSign reports for the activity.
        return new WXPayUtils.WXPayBuilder().setAppId(appId).setPartnerId(partnerId).setPrepayId(prepayId).setPackageValue(packageValue)
                .setNonceStr(nonceStr).setTimeStamp(timeStamp).setSign(sign).build().toWXPayNotSign(activity);
    }
}
