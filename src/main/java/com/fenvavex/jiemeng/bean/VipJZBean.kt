package com.fenvavex.jiemeng.bean

/** A recommended jizi work of the member centre (jizi/recommend/member_center). */
class VipJZBean(val jid: String = "", val title: String = "", val img: String? = null)
