package com.fenvavex.jiemeng.bean

/** The home live-member state (home/live/member): 1 open the membership page, 2 a paid order (order_code) waits for its course. */
class HomeLiveMemberBean(val state: Int = 0, val order_code: String = "")
