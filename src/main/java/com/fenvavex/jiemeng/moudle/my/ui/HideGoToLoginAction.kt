/*
 * Callback that hides the go-to-login prompt, the counterpart of ShowGoToLoginAction. GONE also
 * removes the prompt from layout, unlike INVISIBLE.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityDayPlanVideoDetailsBinding

internal class HideGoToLoginAction(
    private val binding: ActivityDayPlanVideoDetailsBinding,
) : () -> Unit {
    override fun invoke() {
        binding.tvGoToLogin.visibility = View.GONE
    }
}
