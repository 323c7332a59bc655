/*
 * A nullable mutable list of ItemBean works and their total count.
 */
package com.fenvavex.jiemeng.moudle.works.bean

class WorkWithAuthorDataBean(val list: MutableList<ItemBean>? = null, val total: Int = 0)
