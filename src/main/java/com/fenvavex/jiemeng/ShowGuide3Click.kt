/*
 * Guide step that shows guide page 3 and hides page 2, ignoring which view was clicked.
 */
package com.fenvavex.jiemeng

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityMainBinding

class ShowGuide3Click(private val binding: ActivityMainBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.clGuide3.visibility = View.VISIBLE
        binding.clGuide2.visibility = View.GONE
    }
}
