/*
 * Gson fills the fields from the server's JSON and there are no setters, so any key absent from
 * the JSON reads back as null.
 */
package com.fenvavex.jiemeng.moudle.payhelper.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 服务端下发的微信支付签名（PayData.sign_data 中的 JSON）。
 */
public class WeChatPayModel {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword, so the JSON key is mapped onto packageX by name.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
