package com.fenvavex.jiemeng.bean

/** The customised plan page (guide/promotion): texts, a before/after pair of images and the plan's courses. */
class GuidePromotionBean(
    val title: String?,
    val subtitle: String?,
    val instruction: String?,
    val compare_imgs: List<String>?,
    val courses: List<GuidePromotionCourse>?
)

class GuidePromotionCourse(val title: String?, val cover: String?)
