/*
 * No-argument function that makes the bottom bar visible again, reversing HideBottomBar when both
 * are given the same binding.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityDayPlanVideoDetailsBinding

class ShowBottomBar(private val binding: ActivityDayPlanVideoDetailsBinding) : () -> Unit {

    override fun invoke() {
        binding.clBottom.visibility = View.VISIBLE
    }
}
