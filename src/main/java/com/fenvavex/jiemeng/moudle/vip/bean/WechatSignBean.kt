/*
 * Every field is nullable. The JSON key package maps to packageX because package is a Kotlin
 * keyword, and pkgExt reads the same value.
 */
package com.fenvavex.jiemeng.moudle.vip.bean

import com.google.gson.annotations.SerializedName

/** 微信支付签名（member/payup 的 wechat 部分），原样序列化后交给微信支付。 */
class WechatSignBean(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    @SerializedName("package") val packageX: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?
) {
    val pkgExt: String? get() = packageX
}
