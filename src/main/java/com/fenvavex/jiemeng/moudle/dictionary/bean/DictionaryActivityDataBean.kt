package com.fenvavex.jiemeng.moudle.dictionary.bean

class DictionaryActivityDataBean {
    /** The course tab's float (sys/adspace); null when none is set. */
    var float_course: ActivityInfoBean? = null
    /** The home tab's popup and its bottom-right float; null when none is set. */
    val pop: ActivityInfoBean? = null
    val float_home: ActivityInfoBean? = null
    /** The member centre's banners; null when none are set. */
    val banner_vippay: List<ActivityInfoBean>? = null
    var float_my: ActivityInfoBean? = null
}
