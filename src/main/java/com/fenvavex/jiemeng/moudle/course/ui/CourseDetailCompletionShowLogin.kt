/*
 * Each invocation sets the go-to-login view to VISIBLE; the counterpart of the GONE callback.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityCourseDetailBinding

class CourseDetailCompletionShowLogin(private val binding: ActivityCourseDetailBinding) :
    () -> Unit {
    override fun invoke() {
        binding.tvGoToLogin.visibility = View.VISIBLE
    }
}
