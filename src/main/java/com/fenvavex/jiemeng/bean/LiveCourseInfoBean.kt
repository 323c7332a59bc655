package com.fenvavex.jiemeng.bean

/** A live course's detail page: intro images, price, the mini class sign-up (promotion, deadline in seconds, entry state) and its teachers. */
class LiveCourseInfoBean(
    val course_name: String = "",
    val imgs_intro: List<String>? = null,
    val series: Int = 0,
    val sku_code: Int = 0,
    val mini_type: Int = 0,
    val price: String? = null,
    val regular_price: String? = null,
    val promotion: String? = null,
    val promotion_imgs: List<String> = emptyList(),
    val deadline: Long = 0,
    val entry_state: Int = 0,
    val teachers: List<Teacher>? = null,
)
