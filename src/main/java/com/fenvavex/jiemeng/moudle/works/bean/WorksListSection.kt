/*
 * Represents one row of a sectioned works list, either a header carrying handStr, number and gid,
 * or a content row carrying a WorkItemBean, distinguished by isHeader.
 */
package com.fenvavex.jiemeng.moudle.works.bean

import com.chad.library.adapter.base.entity.SectionEntity

class WorksListSection : SectionEntity {

    var itemBean: WorkItemBean? = null

    var handStr: String = ""

    var number: String = ""

    var gid: String = ""

    /**
     * Fixed at construction, and only the primary constructor sets it.
     */
    override val isHeader: Boolean

    constructor(isHeader: Boolean) {
        this.isHeader = isHeader
    }

    constructor(headStr: String,number: String,gid: String) : this(true) {
        this.handStr = headStr
        this.number = number
        this.gid= gid
    }

    constructor(itemBean: WorkItemBean) : this(false) {
        this.itemBean = itemBean
    }
}
