package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel

/** The course page's booking button: opens the booking form for the chosen teacher. */
fun LiveViewModel.confirmBooking(activity: LiveDetailActivity, series: Int, courseId: Int, teacherId: Int) = CourseSubscribeLauncher(activity)()
