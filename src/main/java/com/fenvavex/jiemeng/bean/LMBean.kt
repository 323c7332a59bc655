package com.fenvavex.jiemeng.bean

/** A co-host (mic link) message of a live room: the user who is linked. */
data class LMBean(val connectUId: String? = null, val connectName: String? = null)
