package com.fenvavex.jiemeng.bean

/** A member-centre course topic (course/index/member_center): its title and its courses. */
class VipCourseBean(val title: String = "", val list: MutableList<Course> = arrayListOf()) {
    class Course(val course_id: String = "", val title: String = "", val author: String? = null, val cover: String? = null)
}
