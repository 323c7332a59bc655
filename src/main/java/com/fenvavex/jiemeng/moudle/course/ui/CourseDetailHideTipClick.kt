/*
 * Click handler that ignores the clicked view and sets the whole tip group to GONE.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityCourseDetailBinding

class CourseDetailHideTipClick(private val binding: ActivityCourseDetailBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.groupTip.visibility = View.GONE
    }
}
