/*
 * Starts a WeChat payment and later passes WeChat's response on to a listener. weChatPay stores
 * the listener in the one shared instance and hands the request parameters to WXPayUtils. The
 * result does not come back from that call; it arrives separately through onResp, so onResp needs
 * an earlier weChatPay call with a non-null listener. The request parameters come from PayData's
 * own fields, or from its sign_data JSON when those fields are incomplete.
 */
package com.fenvavex.jiemeng.moudle.payhelper.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayBean;
import com.fenvavex.jiemeng.moudle.payhelper.bean.PayData;
import com.fenvavex.jiemeng.moudle.payhelper.bean.WeChatPayModel;
import com.fenvavex.jiemeng.moudle.payhelper.listener.WeChatPayListener;
import com.fenvavex.jiemeng.moudle.payhelper.utils.WXPayUtils;

import com.google.gson.Gson;

public class WeChatPayController {
    @SuppressLint("StaticFieldLeak")
    private static volatile WeChatPayController weChatPayController;
    private WeChatPayListener mWeChatPayListener;
    private WeChatPayController() {
    }

    public static WeChatPayController newInstance() {
        if (weChatPayController == null) {
            synchronized (WeChatPayController.class) {
                weChatPayController = new WeChatPayController();
            }
        }
        return weChatPayController;
    }

    /**
     * Turns WeChat's errCode into a PayBean code: 0 gives 0 through success, -2 gives 1 through
     * failed, and any other code gives 2 through failed. Each PayBean carries errStr.
     */
    public void onResp(BaseResp baseResp) {


        switch (baseResp.errCode) {
            case 0://支付成功
                mWeChatPayListener.success(new PayBean("0", baseResp.errStr));
                break;
            case -2://取消支付
                mWeChatPayListener.failed(new PayBean("1", baseResp.errStr));
                break;

            default://支付失败
                mWeChatPayListener.failed(new PayBean("2", baseResp.errStr));
                Log.e("java", "onResp: " + baseResp.errCode);
                break;
        }

    }
    @SuppressLint("WrongConstant")
    public void weChatPay(Activity activity, PayData payData, WeChatPayListener weChatPayListener) {
        // The listener is stored before the null check, so a null listener replaces any earlier
        // one.
        this.mWeChatPayListener = weChatPayListener;
        /*
         *校验WeChatPayListener是否为空
         * */
        if (weChatPayListener == null) {
            // A duration of 0 is Toast.LENGTH_SHORT; no payment is started on this path.
            Toast.makeText(activity, "请检查是否在WXPayEntryActivity类中调用WeChatPayController." +
                    "newInstance()." +
                    "onResp(resp)方法", 0).show();
        } else {
            weChatPay(activity, payData);
        }

    }

    private void weChatPay(Activity activity, PayData payData) {
        // If appid or the package value is empty, all seven request parameters are read from
        // sign_data parsed as a WeChatPayModel, not from PayData's fields.
        if (TextUtils.isEmpty(payData.getAppid()) || TextUtils.isEmpty(payData.getPackageX())) {
            WeChatPayModel weChatPayModel = new Gson().fromJson(payData.getSign_data(), WeChatPayModel.class);
            WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
            builder.setAppId(weChatPayModel.getAppid()).setPartnerId(weChatPayModel.getPartnerid()).setPrepayId(weChatPayModel.getPrepayid()).setPackageValue(weChatPayModel.getPackageX()).setNonceStr("" + weChatPayModel.getNoncestr()).setTimeStamp("" + weChatPayModel.getTimestamp()).setSign(weChatPayModel.getSign()).build().toWXPayNotSign(activity);

        } else {
            //加载数据
            WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
            builder.setAppId(payData.getAppid()).setPartnerId(payData.getPartnerid()).setPrepayId(payData.getPrepayid()).setPackageValue(payData.getPackageX()).setNonceStr("" + payData.getNoncestr()).setTimeStamp("" + payData.getTimestamp()).setSign(payData.getSign()).build().toWXPayNotSign(activity);
        }

    }
}
