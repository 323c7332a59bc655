package com.fenvavex.jiemeng.bean

class HomeBannerListBean(val list: List<HomeBanner>? = null)

/** One home banner: its picture and where a tap leads. */
class HomeBanner(val id: String = "", val title: String? = null, val img: String? = null, val jump_type: Int = 0, val url: String? = null)
