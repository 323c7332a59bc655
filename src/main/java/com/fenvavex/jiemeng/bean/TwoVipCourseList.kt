package com.fenvavex.jiemeng.bean

/** One row of the member centre's course list: two courses, the second absent on an odd last row. */
class TwoVipCourseList(val info1: VipCourseBean.Course, val info2: VipCourseBean.Course?)
