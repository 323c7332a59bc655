/*
 * Scroll listener that tracks whether the unlock section is on screen and toggles views to match.
 * When the section comes into view, the ml view is shown and the bottom bar is hidden. When it
 * leaves, the swap is reversed. No swap happens if the unlock label reads "0元解锁".
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import com.fenvavex.jiemeng.databinding.ActivityPlanBuyForSecongStageBinding

class ScrollVisibilityListener(
    private val binding: ActivityPlanBuyForSecongStageBinding
) : ViewTreeObserver.OnScrollChangedListener {

    private var isVisible1 = false
    private var isVisible2 = false
    private var isVisible3 = false
    private var isVisible4 = false
    private var isVisible5 = false

    override fun onScrollChanged() {
        val rect = Rect()
        binding.scrollView.getHitRect(rect)
        if (binding.unlockSection.getLocalVisibleRect(rect)) {
            // The flag limits work to transitions, so repeated scroll events while the section
            // stays visible change nothing.
            if (!isVisible1) {
                isVisible1 = true
                // The flag flips even when the label check fails, so that state is still tracked
                // while the views stay as they are.
                if ( binding.tvUnlock.text != "0元解锁") {
                    binding.ml.visibility = View.VISIBLE
                    binding.clBottom.visibility = View.GONE
                }
            }
        } else {
            if (isVisible1) {
                isVisible1 = false
                if (binding.tvUnlock.text  != "0元解锁") {
                    binding.ml.visibility = View.GONE
                    binding.clBottom.visibility = View.VISIBLE
                }
            }
        }
    }
}
