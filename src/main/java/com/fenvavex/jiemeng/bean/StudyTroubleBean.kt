package com.fenvavex.jiemeng.bean

/** A batch of home questions (study/trouble), and the teacher's chat uid for asking them. */
class StudyTroubleBean(val array: List<StudyTroubleItem>? = null, val teacher_session_uid: Int? = 0)

class StudyTroubleItem(val id: String = "", val txt: String? = null, val type: Int = 0)
