/*
 * Holds a single mutable video id string for a course video.
 */
package com.fenvavex.jiemeng.moudle.course.bean

class LastCourseVideoInfoBean(var video_id: String) {
}
