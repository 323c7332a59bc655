/*
 * A list of TemplateBean entries and a total, empty by default.
 */
package com.fenvavex.jiemeng.moudle.jizi.bean

class TemplateDateBean(var list: MutableList<TemplateBean> = mutableListOf(), var total: Int = 0)
