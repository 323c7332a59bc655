package com.fenvavex.jiemeng.moudle.works.bean

/** One work in a gallery list: its type (author, gallery, zitie, zuopin) and what the row shows. */
class WorkItemBean(val type: String = "", val data: WorkItemData = WorkItemData())

class WorkItemData(
    val name: String = "",
    val title: String = "",
    val subtitle: String? = null,
    val author: String = "",
    val dynasty: String = "",
    val cover_url: String? = null,
    val gallery_id: String = "",
    val zitie_id: String = "",
    val zuopin_id: String = "",
    val focus_page: Int = 0,
    /** 1: a hidden work, left out of the lists. */
    val hd: Int = 0,
    val video: Int = 0
)
