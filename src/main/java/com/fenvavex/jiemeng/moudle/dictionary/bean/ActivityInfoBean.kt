package com.fenvavex.jiemeng.moudle.dictionary.bean

/**
 * An activity entry (popup, float, banner): its picture (size "W*H"), page, jump [type]
 * ("-1" the WeChat add page) and funnel id; the slots no caller reads stay unnamed.
 */
class ActivityInfoBean(
    slot1: String?, slot2: String?, slot3: String?, slot4: String?,
    val web_url: String?,
    val pic_url: String?,
    slot7: String?, slot8: String?,
    val pop_title: String?,
    slot10: String?,
    val type: String,
    val orgin_url: String?,
    val id: String,
    val pic_dimensions: String,
    val funnel_type: Int? = null
)
