package com.fenvavex.jiemeng.moudle.dictionary.bean

/** The conditions of a glyph search (font/query): key, kind (字库/字典/真迹), type, font, order, author and the loaded offset. */
class GetSearchResultWordListSearchConditionBean(
    val key: String, val type: Int, val kind: Int, val font: String, val orderby: String, val author: String, val loaded: Int
)
