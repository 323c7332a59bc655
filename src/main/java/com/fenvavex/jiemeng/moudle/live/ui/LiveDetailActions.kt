package com.fenvavex.jiemeng.moudle.live.ui

import android.content.Context
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel

/** The course detail page's "confirm booking": the booking form for this course and the picked teacher (0 when none is picked). */
fun LiveViewModel.confirmBooking(context: Context, series: Int, courseId: Int, teacherId: Int) =
    CourseSubscribeActivity.start(context, courseId, series, "", teacherId)
