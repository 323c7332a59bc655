package com.fenvavex.jiemeng.bean

/** One page of the famous-copybook guide courses (course/famous/guide). */
class CourseFamousGuideBean(val list: MutableList<CourseFamousGuideList>? = null)
