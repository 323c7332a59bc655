package com.fenvavex.jiemeng.moudle.calligraphy.bean

import java.io.Serializable

/**
 * A mounting frame (a cate_id of "null" is no frame): its eight border pieces, drawn around the
 * mounted work clockwise from the top left corner, and the pieces' sizes (in frame units, a
 * frame_width of 20 being one unit per px).
 */
class CalligraphyFrameBean(
    var cate_id: String = "",
    var id: String = "",
    var title: String = "",
    var icon: String = "",
    var left_up_img: String = "",
    var up_img: String = "",
    var right_up_img: String = "",
    var right_img: String = "",
    var right_down_img: String = "",
    var down_img: String = "",
    var left_down_img: String = "",
    var left_img: String = "",
    var frame_width: String = "20",
    var left_width: String = "0",
    var left_shadow_width: String = "0",
    var up_height: String = "0",
    var up_shadow_height: String = "0",
    var right_width: String = "0",
    var right_neishadow_width: String = "0",
    var down_height: String = "0",
    var down_neishadow_height: String = "0"
) : Serializable {
    var isSelected: Boolean = false
}
