package com.fenvavex.jiemeng.moudle.course.bean

/** The tip under a lesson video and where tapping it leads. */
class ShowPopupDataBean(
    var content: String? = null,
    var jump_type: Int = 0,
    var jump_url: String = "",
    var jump_params: JumpParams = JumpParams()
) {
    class JumpParams(
        var course_id: Int? = null,
        var teacher_id: Int? = null,
        var term_id: Int? = null,
        var course_name: String? = null
    )
}
