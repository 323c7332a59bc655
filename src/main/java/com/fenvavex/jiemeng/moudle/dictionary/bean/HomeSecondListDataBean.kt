package com.fenvavex.jiemeng.moudle.dictionary.bean

/** One page of a home block's "more" list (courses, famous guides, copybooks, copybook videos) and the number of all rows. */
class HomeSecondListDataBean(val list: MutableList<BlockInfoList> = mutableListOf(), val total: Int = 0, val title: String? = null)
