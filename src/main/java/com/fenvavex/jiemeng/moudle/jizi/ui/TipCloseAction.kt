/*
 * Click handler that hides the clTip tip layout of the detail screen by setting it GONE.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityJiziDetailBinding

class TipCloseAction(
    private val binding: ActivityJiziDetailBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.clTip.visibility = View.GONE
    }
}
