package com.fenvavex.jiemeng.moudle.dictionary.bean

class DictionaryActivityDataBean {
    /** The course tab's float (sys/adspace); null when none is set. */
    var float_course: ActivityInfoBean? = null
    var float_my: ActivityInfoBean? = null
}
