package com.fenvavex.jiemeng.moudle.vip.bean

/** One member benefit (member/equity/v2). */
class VipEquitBean(val id: String = "", val title: String = "", val img: String? = null, val desc: String? = null)
