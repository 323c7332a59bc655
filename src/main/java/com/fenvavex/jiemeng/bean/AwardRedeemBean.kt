/*
 * A redeem reply: a numeric state and text to show.
 */
package com.fenvavex.jiemeng.bean

class AwardRedeemBean(val state: Int = 0, val toast: String = "")
