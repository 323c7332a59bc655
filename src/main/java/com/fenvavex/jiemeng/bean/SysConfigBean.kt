/*
 * Holds the server's app-wide settings, each field nullable and null by default, so code reading
 * them must tell an absent value apart from 0. Most fields are Int, two are String, and the
 * customer-service page entries nest in their own class.
 */
package com.fenvavex.jiemeng.bean

/** sys/config: switches the server sets for the app; 1 is on. */
data class SysConfigBean(
    val judge_page_before_notice: Int? = null,
    val is_judge_course_consume_times: Int? = null,
    val is_force_login_in_app: Int? = null,
    val judge_commit_button_name: String? = null,
    val qw_url: String? = null,
    val im_service_uid: Int? = null,
    val is_zitie_detail_show: Int? = null,
    val is_word_detail_show: Int? = null,
    val is_jizi_page_show: Int? = null,
    val guid_tag: Int? = null,
    val member_center_tag: Int? = null,
    val is_home_training_camp_auto_play: Int? = null,
    val customer_service_page: CustomerServicePage? = null
) {
    data class CustomerServicePage(val service1: String? = null, val service2: String? = null, val service3: String? = null)
}
