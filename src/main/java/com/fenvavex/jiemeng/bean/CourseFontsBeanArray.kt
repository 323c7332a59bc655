package com.fenvavex.jiemeng.bean

import java.io.Serializable

/** One character of a lesson's material: the glyph picture, the character and its dictionary id. */
class CourseFontsBeanArray(val word_id: Int = 0, val hanzi: String = "", val img: String = "") : Serializable
