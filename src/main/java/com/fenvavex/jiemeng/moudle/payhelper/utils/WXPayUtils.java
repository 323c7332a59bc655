/*
 * A builder collects the seven pre-signed fields, build wraps it, and toWXPayNotSign copies them
 * into a PayReq at the moment it is called. The app is registered with its appId before sending.
 */
package com.fenvavex.jiemeng.moudle.payhelper.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 用服务端签好的参数调起微信支付；结果由微信回调 WeChatPayController.onResp。
 */
public class WXPayUtils {
    /**
     * This is the builder object itself, not a copy, so setters called on it after build still
     * change what the next toWXPayNotSign sends.
     */
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /** 参数已由服务端签名，直接发给微信；发送失败（如未安装微信）时返回 false。 */
    public boolean toWXPayNotSign(Context context) {
        // A new API instance is made on each call, and registerApp must come before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(builder.appId);
        // Every field is passed through unchanged, including any left unset as null; nothing is
        // signed or checked here.
        PayReq req = new PayReq();
        req.appId = builder.appId;
        req.partnerId = builder.partnerId;
        req.prepayId = builder.prepayId;
        req.packageValue = builder.packageValue;
        req.nonceStr = builder.nonceStr;
        req.timeStamp = builder.timeStamp;
        req.sign = builder.sign;
        return api.sendReq(req);
    }

    public static class WXPayBuilder {
        /**
         * All seven fields start as null, and the outer class reads them directly because Java
         * nested classes share private access.
         */
        private String appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * The private constructor makes this the only way to obtain a WXPayUtils.
         */
        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
