package com.fenvavex.jiemeng.bean

import java.io.Serializable

/** A red packet a live room message hands out: its images, countdown and link. */
data class RedPacketConfig(
    val horizontal_image_url: String? = null,
    val vertical_image_url: String? = null,
    val countdown_sec: Int = 0,
    val redirect_url: String? = null,
) : Serializable
