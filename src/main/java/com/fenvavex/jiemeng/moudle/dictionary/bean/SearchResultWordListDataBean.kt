package com.fenvavex.jiemeng.moudle.dictionary.bean

/** font/query: one page of matching glyphs, the number of all matches and how many are now loaded. */
class SearchResultWordListDataBean(val list: MutableList<WordBean> = mutableListOf(), val total: Int = 0, val loaded: Int = 0)
