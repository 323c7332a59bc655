package com.fenvavex.jiemeng.moudle.course.viewmodel

import android.text.TextUtils
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

// An empty course id is sent as 0
suspend fun getCourseDirectoryList(courseId: String) =getApiService4().
    listCourseVideos(
    if (TextUtils.isEmpty(courseId)) 0 else {
        // toInt throws NumberFormatException for blank, non-numeric or out-of-Int-range ids.
        courseId.toInt()
    }
)
