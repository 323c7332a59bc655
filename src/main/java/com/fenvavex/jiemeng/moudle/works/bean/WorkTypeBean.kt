package com.fenvavex.jiemeng.moudle.works.bean

class WorkTypeBean(val category_id: String = "", val name: String = "", val type: String = "") {
    /** The category's name under the name the tab adapters read. */
    val title: String get() = name
}
