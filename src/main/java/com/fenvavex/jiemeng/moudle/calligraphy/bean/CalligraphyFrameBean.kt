package com.fenvavex.jiemeng.moudle.calligraphy.bean

import java.io.Serializable

/** A frame: its eight border pieces, drawn around the mounted work clockwise from the top left corner. */
class CalligraphyFrameBean(
    var id: String = "",
    var cate_id: String = "",
    var title: String = "",
    var icon: String = "",
    var left_up_img: String = "",
    var up_img: String = "",
    var right_up_img: String = "",
    var right_img: String = "",
    var right_down_img: String = "",
    var down_img: String = "",
    var left_down_img: String = "",
    var left_img: String = ""
) : Serializable {
    var isSelected: Boolean = false
}
