package com.fenvavex.jiemeng.bean

class AwardPropertyBean(val point_num: Int = 0, val badge_num: Int = 0, val fav_num: Int = 0) {
    /** The reissue cards the user holds. */
    var patch_num: Int = 0
}
