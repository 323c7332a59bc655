package com.fenvavex.jiemeng.moudle.works.bean

/** One row of the collect list: a folder (type "1", with count) or a collected copybook page (type "2"). */
class CollectBean(
    var id: String = "",
    var type: String = "",
    var title: String = "",
    var count: String? = null,
    var cover_url: String = "",
    var zitie_id: String = "",
    var focus_page: String = "",
) {
    var isSelected: Boolean = false

    companion object {
        /** A folder entry with the given title and id. */
        @JvmStatic
        fun newCollectBean(title: String, id: String) = CollectBean(id = id, type = "1", title = title)
    }
}
