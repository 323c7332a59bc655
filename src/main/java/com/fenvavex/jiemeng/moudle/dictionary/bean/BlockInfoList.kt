package com.fenvavex.jiemeng.moudle.dictionary.bean

class BlockInfoList(val type: String? = null, val txt: String? = null, val data: BlockInfoItem = BlockInfoItem()) {
    /** A copybook demonstration's id, its read count as shown, and a read-count answer's copybook and count. */
    var id: String? = null
    var readCount: Int = 0
    val poem_id: String? = null
    val read_count: String? = null
}

/** One entry of a home block: a copybook, course, copybook video or question, by the block's type. */
class BlockInfoItem(
    var id: String = "", var type: Int = 0, var txt: String? = null,
    val zitie_id: String = "", val focus_page: String = "0", val name: String = "", val author: String = "",
    val cover_url: String? = null, val is_vip: String? = null, val course_id: String = "", val title: String = "",
    val cover: String? = null, val writer_id: String = "", val copy_img: String? = null,
    val url: String = ""
)
