/*
 * Holds one payment outcome as two strings that are set in the constructor and only read
 * afterwards.
 */
package com.fenvavex.jiemeng.moudle.payhelper.bean;

/**
 * 支付结果：code "0" 成功，"1" 取消，"2" 失败，"-1000" 未安装微信；msg 为渠道返回的说明。
 */
public class PayBean {
    private String code;
    private String msg;

    public PayBean(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
