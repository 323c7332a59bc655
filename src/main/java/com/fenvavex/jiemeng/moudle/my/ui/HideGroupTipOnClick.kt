/*
 * Click listener that hides the group tip. It ignores the clicked view, so it can be attached to
 * any view.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityDayPlanVideoDetailsBinding

internal class HideGroupTipOnClick(
    private val binding: ActivityDayPlanVideoDetailsBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.groupTip.visibility = View.GONE
    }
}
