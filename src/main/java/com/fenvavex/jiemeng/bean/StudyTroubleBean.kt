package com.fenvavex.jiemeng.bean

/** A batch of home questions (study/trouble). */
class StudyTroubleBean(val array: List<StudyTroubleItem>? = null)

class StudyTroubleItem(val id: String = "", val txt: String? = null, val type: Int = 0)
