package com.fenvavex.jiemeng.moudle.dictionary.bean

/** The conditions of an author search (font/authors). */
class GetAuthorListSearchConditionBean(val key: String, val type: Int, val kind: Int, val font: String, val orderby: String)
