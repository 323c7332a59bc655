package com.fenvavex.jiemeng.bean

/** A member of a live room's IM group; userExtension is the member's state ("3": linked). */
data class ImUserInfo(val userId: String = "", var userExtension: String? = null)
