/*
 * A page of CollectBean entries and a total, both defaulting to empty.
 */
package com.fenvavex.jiemeng.moudle.works.bean

class CollectListDataBean(val list: MutableList<CollectBean> = mutableListOf(), val total: Int = 0)
