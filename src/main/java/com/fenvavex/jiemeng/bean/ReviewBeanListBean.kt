package com.fenvavex.jiemeng.bean

/** A page of teacher reviews. */
data class ReviewBeanListBean(val list: List<ReviewBean>? = null)
