package com.fenvavex.jiemeng.moudle.vip.bean

/**
 * description：付款接口签名实体
 */
class PaySignBean(var wechat: WechatSignBean, var alipay: String) {
    @JvmName("wechatOf") fun getWechat() = wechat
}
