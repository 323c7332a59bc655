package com.fenvavex.jiemeng.bean

/** A membership activity entry (its icon, title and subtitle) and where tapping it leads. */
class ActivityConfig(
    var icon: String? = null,
    var title: String? = null,
    var sub_title: String? = null,
    var click_res_list: List<ClickRes>? = null
) {
    class ClickRes(var jump_type: Int = 0, var url: String = "")
}
