/*
 * Callback that makes the go-to-login prompt visible again, reversing HideGoToLoginAction on the
 * same binding.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityDayPlanVideoDetailsBinding

internal class ShowGoToLoginAction(
    private val binding: ActivityDayPlanVideoDetailsBinding,
) : () -> Unit {
    override fun invoke() {
        binding.tvGoToLogin.visibility = View.VISIBLE
    }
}
