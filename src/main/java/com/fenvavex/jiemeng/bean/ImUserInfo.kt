package com.fenvavex.jiemeng.bean

/** A member of a live room's IM group; userExtension is what its client attached (its nick name as JSON), "3" once it holds a mic link. */
data class ImUserInfo(val userId: String = "", var userExtension: String? = null)
