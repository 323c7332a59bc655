package com.fenvavex.jiemeng.bean

import java.io.Serializable

/** The characters a lesson video teaches (course/fonts), shown as its material. */
class CourseFontsBean(val array: List<CourseFontsBeanArray>? = null) : Serializable
