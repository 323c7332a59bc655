/*
 * A list of JiziBean entries and a total, empty by default.
 */
package com.fenvavex.jiemeng.moudle.jizi.bean

class JiziDataBean(var list: MutableList<JiziBean> = mutableListOf(), var total: Int = 0)
