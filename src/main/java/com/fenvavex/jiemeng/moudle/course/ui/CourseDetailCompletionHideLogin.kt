/*
 * Each invocation sets the go-to-login view to GONE, so it also frees its layout space.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityCourseDetailBinding

class CourseDetailCompletionHideLogin(private val binding: ActivityCourseDetailBinding) :
    () -> Unit {
    override fun invoke() {
        binding.tvGoToLogin.visibility = View.GONE
    }
}
