package com.fenvavex.jiemeng.bean

/** Whether a live room shows its red packet popup (need_popup 1: show). */
data class RedPacketPopupBean(val need_popup: Int = 0)
