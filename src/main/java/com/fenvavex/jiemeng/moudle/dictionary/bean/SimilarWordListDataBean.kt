package com.fenvavex.jiemeng.moudle.dictionary.bean

/** font/similar: one page of glyphs of the same character and the number of all of them. */
class SimilarWordListDataBean(val list: MutableList<WordBean> = mutableListOf(), val total: Int = 0)
