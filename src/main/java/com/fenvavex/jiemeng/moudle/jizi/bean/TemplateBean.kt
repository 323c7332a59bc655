/*
 * A template entry; isSelected sits outside the constructor and starts false.
 */
package com.fenvavex.jiemeng.moudle.jizi.bean

class TemplateBean(var id: String = "", var name: String = "", var title: String = "", var icon: String = "") {
    var isSelected: Boolean = false
}
