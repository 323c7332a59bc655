/*
 * A popup's show flag, title, text and image, plus the course, teacher and term it points to.
 */
package com.fenvavex.jiemeng.bean

class JiziPopupBean(
    var is_show_popup: Boolean = false,
    var title: String = "",
    var content: String = "",
    var img: String = "",
    var course_id: Int = 0,
    var teacher_id: Int = 0,
    var term_id: Int = 0,
    var course_name: String = ""
)
