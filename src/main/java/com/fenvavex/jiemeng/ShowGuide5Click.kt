/*
 * Guide step that shows guide page 5 and hides page 4, ignoring the clicked view.
 */
package com.fenvavex.jiemeng

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityMainBinding

class ShowGuide5Click (private val binding: ActivityMainBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.clGuide5.visibility = View.VISIBLE
        binding.clGuide4.visibility = View.GONE
    }
}
