package com.fenvavex.jiemeng.moudle.dictionary.bean

/** A server-configured popup of one scene: its picture (size "W*H"), link and funnel source. */
class PrivateDomainPopupConfig(
    val scene: Int?,
    val source_id: Int?,
    val pic_url: String?,
    val pic_dimensions: String?,
    val link_url: String?
)
