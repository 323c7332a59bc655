package com.fenvavex.jiemeng.moudle.works.bean

/** One work (zuopin) of an author or a search: name, subtitle, cover, free flag ("0" VIP), video and hidden (hd 1) flags. */
class ItemBean(
    val zuopin_id: String = "",
    val zitie_id: String = "",
    val focus_page: Int = 1,
    val name: String = "",
    val subtitle: String? = null,
    val cover_url: String? = null,
    val free: String? = null,
    val video: Int = 0,
    val hd: Int = 0
)
