package com.fenvavex.jiemeng.bean

/** One live course card; mType picks the card layout (1 the new style) and is set by the list screens. */
data class LiveCourse(
    val course_id: Int = 0,
    val term_id: Int = 0,
    val teacher_id: Int = 0,
    val course_name: String = "",
    val cover_url: String? = null,
    val desc: String? = null,
    val imminent: Int = 0,
    val mini_type: Int = 0,
    val labels: List<String>? = null,
    val num: Int = 0,
    val price: String? = null,
    val regular_price: String? = null,
    val price_info: String? = null,
    val price_unit: String? = null,
    val trial_state: Int = 0,
    val trial_txt: String? = null,
    val series: Int = 0,
    val series_txt: String? = null,
    var mType: Int = 0,
) {
    var isSelected: Boolean = false
}
