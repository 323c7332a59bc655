package com.fenvavex.jiemeng.moudle.works.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList

/** A row of the copybook-video list: a block header (handStr, number, gid) or one video (itemBean). */
class WorksVideoListSection : SectionEntity {

    var itemBean: BlockInfoList? = null

    var handStr: String = ""

    var number: String = ""

    var gid: String = ""

    override val isHeader: Boolean

    constructor(isHeader: Boolean) {
        this.isHeader = isHeader
    }

    constructor(headStr: String?, number: String, gid: String) : this(true) {
        this.handStr = headStr ?: ""
        this.number = number
        this.gid = gid
    }

    constructor(itemBean: BlockInfoList) : this(false) {
        this.itemBean = itemBean
    }
}
