/*
 * A list of import texts and a total, both empty by default.
 */
package com.fenvavex.jiemeng.moudle.jizi.bean

class ImportTextDataBean(var list: MutableList<ImportTextBean> = mutableListOf(), var total: Int = 0)
