/*
 * Click callback that hides the binding's event group by setting it to GONE, whatever view was
 * clicked.
 */
package com.fenvavex.jiemeng

import android.view.View
import com.fenvavex.jiemeng.databinding.ActivityMainBinding

class HideEventGroupClick (private val binding: ActivityMainBinding): (View) -> Unit {
    override fun invoke(it: View) {
        binding.groupEvent.visibility = View.GONE
    }
}
