package com.fenvavex.jiemeng.moudle.dictionary.bean

/**
 * A server-configured popup of one scene: its picture (size "W*H"), link and funnel source; the
 * link opens as [jump_type] says (3 a mini program), [content_type] "1" is popup type one.
 */
class PrivateDomainPopupConfig(
    val scene: Int?,
    val source_id: Int?,
    val pic_url: String = "",
    val pic_dimensions: String = "",
    val link_url: String?,
    val jump_type: Int? = null,
    val content_type: String? = null
)
