package com.fenvavex.jiemeng.bean

/** The ids a jump carries to its target screen; the slots no caller reads stay unnamed. */
class Other(
    val course_id: Int?, slot2: Any?, slot3: Any?, slot4: Any?, slot5: Any?, slot6: Any?, slot7: Any?,
    val teacher_id: Int?, slot9: Any?, slot10: Any?,
    val term_id: Int?, val course_name: String?, slot13: Any?
)
