/*
 * String codes for the payment types; pay() switches on ALI and WECHAT.
 */
package com.fenvavex.jiemeng.moudle.payhelper;

public class PayType {
    public final static String ALI = "alipay";
    public final static String WECHAT = "wxpay";
    //oppo支付
    public final static String OPPO = "oppopay";
}
