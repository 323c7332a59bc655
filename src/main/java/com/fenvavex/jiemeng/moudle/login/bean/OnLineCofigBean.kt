/*
 * Holds the parsed online config. Every field has a default, so the bean can be built with any of
 * them left out.
 */
package com.fenvavex.jiemeng.moudle.login.bean

/** sys/online_config: service links, limits and switches; 1 is on. */
data class OnLineCofigBean(
    val set: Settings? = null,
    val show_guide_tip: Int? = null,
    val show_count_down: Int? = null,
    val alert_close_jump: Int? = null,
    val shopping_switch: Int? = null,
    val deadline_1v1: Long? = null
) {
    /**
     * Of these fields, only fz_no_vip_jizi_num is non-null; it defaults to 0.
     */
    data class Settings(val kefu_url_new: String? = null, val fz_no_vip_jizi_num: Int = 0, val applet: Applet? = null)

    data class Applet(val applet_id: String? = null, val applet_page: String? = null)
}
