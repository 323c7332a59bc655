package com.fenvavex.jiemeng.bean

/** The "collect data" entrance a live room message switches on (id 0: off). */
data class ReceiveDataEntrance(val id: Int = 0)
