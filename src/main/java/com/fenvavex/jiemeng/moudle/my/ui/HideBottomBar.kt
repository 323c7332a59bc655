/*
 * No-argument function that hides the bottom bar; GONE, unlike INVISIBLE, also frees the bar's
 * layout space.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityDayPlanVideoDetailsBinding

class HideBottomBar(private val binding: ActivityDayPlanVideoDetailsBinding) : () -> Unit {

    override fun invoke() {
        binding.clBottom.visibility = View.GONE
    }
}
