package com.fenvavex.jiemeng.moudle.dictionary.bean

/** gallery/copywriting/page/list: the pages of a copybook with video lessons. */
class CopywritingZitiepageDataBean(val list: MutableList<CopywritingZitiePageBean> = mutableListOf())

class CopywritingZitiePageBean(val page: String = "", val img: String = "") {
    var isSelected = false
}
