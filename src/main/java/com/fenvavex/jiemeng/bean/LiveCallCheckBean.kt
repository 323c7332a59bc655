package com.fenvavex.jiemeng.bean

/** Whether a paid call can start now, with its normal and overtime limits (seconds). */
data class LiveCallCheckBean(
    val ok: Boolean = false,
    val normal_duration: Int = 0,
    val timeout_duration: Int = 0,
)
