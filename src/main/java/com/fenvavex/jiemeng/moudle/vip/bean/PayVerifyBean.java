/*
 * Holds the payment check reply in public fields. is_pay() returns the same is_pay value for
 * callers that use the method form.
 */
package com.fenvavex.jiemeng.moudle.vip.bean;

/**
 * 支付校验结果（member/pay/verify）：is_pay "1" / is_bought / verify 1 表示服务端已确认支付。
 */
public class PayVerifyBean {
    public String order_code;
    public String is_pay;
    public boolean is_bought;
    public int verify;
    public String vip_state;

    public String is_pay() {
        return is_pay;
    }
}
