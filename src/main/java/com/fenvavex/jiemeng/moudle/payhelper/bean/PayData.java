/*
 * Holds the parameters for one payment request, shared by the payment controllers.
 * AlipayController passes only sign_data to the Alipay SDK. WeChatPayController reads the separate
 * WeChat fields, or parses sign_data as JSON when appid or the package value is empty. Each
 * constructor fills a different subset and leaves the rest null, so any other field must be filled
 * with its setter.
 */
package com.fenvavex.jiemeng.moudle.payhelper.bean;

import com.google.gson.annotations.SerializedName;

public class PayData {
    private String timestamp;
    private String noncestr;
    private String prepayid;
    private String sign;
    private String partnerid;
    private String appid;
    private String price;
    /**
     * Named packageX because package is a Java keyword; Gson maps it to the JSON key package when
     * serializing or parsing.
     */
    @SerializedName("package")
    private String packageX;
    /**
     * Signed order string: sent unchanged to the Alipay SDK, or read as a JSON object holding the
     * WeChat parameters.
     */
    private String sign_data;

    private String orderCodeOppo;
    private String CallbackUrlOppo;
    private String name;

    /**
     * Fills only the Oppo order code, callback URL, name and price; sign_data and every WeChat
     * field stay null.
     */
    public PayData(String orderCodeOppo, String callbackUrlOppo, String name, String price) {
        this.orderCodeOppo = orderCodeOppo;
        CallbackUrlOppo = callbackUrlOppo;
        this.name = name;
        this.price = price;
    }

    /**
     * Leaves appid and packageX null, so WeChatPayController falls back to parsing sign_data.
     */
    public PayData(String sign_data, String price) {
        this.sign_data = sign_data;
        this.price = price;
    }
    public PayData(String sign_data) {
        this.sign_data = sign_data;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getAppid() {
        return appid;
    }

    public String getPrice() {
        return price;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign_data() {
        return sign_data;
    }

    public void setSign_data(String sign_data) {
        this.sign_data = sign_data;
    }

    public void setCallbackUrlOppo(String callbackUrlOppo) {
        CallbackUrlOppo = callbackUrlOppo;
    }

    public void setOrderCodeOppo(String orderCodeOppo) {
        this.orderCodeOppo = orderCodeOppo;
    }

    public String getCallbackUrlOppo() {
        return CallbackUrlOppo;
    }

    public String getOrderCodeOppo() {
        return orderCodeOppo;
    }

    public String getName() {
        return name;
    }
}
