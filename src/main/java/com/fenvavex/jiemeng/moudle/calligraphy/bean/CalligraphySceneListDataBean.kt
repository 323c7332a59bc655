/*
 * A wall scene: its ids, title, picture and selection flag.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.bean

class CalligraphySceneListDataBean(var id: String = "", var cate_id: String = "", var title: String = "", var img: String = "") {
    var isSelected: Boolean = false
}
