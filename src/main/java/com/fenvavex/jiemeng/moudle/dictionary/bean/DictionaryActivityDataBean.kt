package com.fenvavex.jiemeng.moudle.dictionary.bean

class DictionaryActivityDataBean {
    /** The course tab's float (sys/adspace); null when none is set. */
    var float_course: ActivityInfoBean? = null
    /** The member centre's banners; null when none are set. */
    val banner_vippay: List<ActivityInfoBean>? = null
}
