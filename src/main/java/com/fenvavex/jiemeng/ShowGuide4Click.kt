/*
 * Moves the guide from page 3 to page 4, showing the high-level page-4 layout when CacheUtil
 * reports high-level guidance.
 */
package com.fenvavex.jiemeng

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityMainBinding
import com.fenvavex.mymvvm.utils.CacheUtil

class ShowGuide4Click (private val binding: ActivityMainBinding): (View) -> Unit {
    override fun invoke(it: View) {
        // Only one of the two page-4 layouts is made visible; the other keeps its current
        // visibility.
        if (CacheUtil.isHighLevelInGuide()) {
            binding.clGuide42.visibility = View.VISIBLE
        } else {
            binding.clGuide4.visibility = View.VISIBLE
        }
        binding.clGuide3.visibility = View.GONE
    }
}
