package com.fenvavex.jiemeng.moudle.plan.bean

import com.fenvavex.jiemeng.bean.PlanSecondStageBean

/** The course introduction before the second stage (plan/v2/course/introduce): its copybooks. */
class PlanCourseIntroduceBean(val course_intro: List<PlanSecondStageBean>? = null)
