package com.fenvavex.jiemeng.bean

/** A class-size filter option (one-to-one or small class). */
data class MiniType(val mini_type: Int = 0, val mini_desc: String? = null)
