package com.fenvavex.jiemeng.moudle.calligraphy.bean

/** A mounting frame (a cate_id of "null" is no frame): its pieces' sizes (in frame units, a frame_width of 20 being one unit per px) and its images. */
class CalligraphyFrameBean(
    var cate_id: String = "",
    var id: String = "",
    var left_up_img: String = "",
    var frame_width: String = "20",
    var left_width: String = "0",
    var left_shadow_width: String = "0",
    var up_height: String = "0",
    var up_shadow_height: String = "0",
    var right_width: String = "0",
    var right_neishadow_width: String = "0",
    var down_height: String = "0",
    var down_neishadow_height: String = "0"
)
