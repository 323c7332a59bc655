package com.fenvavex.jiemeng.moudle.works.bean

/**
 * A copybook (zitie/details): ids, name, author, cover, free flag ("0" VIP), the page opened first,
 * the pages' thumbs, images and "width,height" sizes in page order, and the favourite page numbers.
 */
class ZiTieDetailBean(
    val zitie_id: String? = null,
    val name: String? = null,
    val author: String? = null,
    val cover_url: String? = null,
    val free: String? = null,
    val focus_page: Int = 1,
    val thumbs: List<String> = emptyList(),
    val images: List<String> = emptyList(),
    val sizes: List<String> = emptyList(),
    val favs: List<String> = emptyList()
)
