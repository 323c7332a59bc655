/*
 * Receives a live course for a teacher, course, appointment and term, returning CourseInfo.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.CourseInfo
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveCourseReceive(
    teacherId: Int,
    courseId: Int,
    appointId: Int,
    termId: Int
): BaseResponse<CourseInfo> {
    // All four IDs are Int, so a swapped argument order would still compile but send wrong values.
    return getApiService4().receiveLiveCourse(teacherId, courseId, appointId, termId)
}
