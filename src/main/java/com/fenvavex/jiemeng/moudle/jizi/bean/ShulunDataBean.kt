/*
 * A list of ShulunBean texts and a total, empty by default.
 */
package com.fenvavex.jiemeng.moudle.jizi.bean

class ShulunDataBean(var list: MutableList<ShulunBean> = mutableListOf(), var total: Int = 0)
