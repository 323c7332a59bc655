package com.fenvavex.jiemeng.bean

/** A live room's streams: the push stream, the viewers' CDN stream, a co-host's target stream and the free preview. */
data class LiveStreamBean(
    val stream: String? = null,
    val cdn_stream: String = "",
    val target_stream: String? = null,
    val is_free: Boolean = true,
    val free_duration: Int = 0,
)
