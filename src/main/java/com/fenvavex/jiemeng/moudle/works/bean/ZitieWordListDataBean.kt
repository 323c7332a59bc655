package com.fenvavex.jiemeng.moudle.works.bean

import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean

/** zitie/glyphs/query: one page of a copybook's glyphs and the number of all matches. */
class ZitieWordListDataBean(val list: MutableList<WordBean> = mutableListOf(), val total: Int = 0)
