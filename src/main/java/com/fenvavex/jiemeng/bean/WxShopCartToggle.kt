package com.fenvavex.jiemeng.bean

/** Switches a live room's product cart on (enabled 1) or off. */
data class WxShopCartToggle(val enabled: Int = 0)
