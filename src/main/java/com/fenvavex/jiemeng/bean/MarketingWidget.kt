package com.fenvavex.jiemeng.bean

/** The marketing banner a live room message shows: its image, its link and the end of its countdown (seconds). */
data class MarketingWidget(val img_url: String? = null, val link: String? = null, val end_time: Long = 0)
