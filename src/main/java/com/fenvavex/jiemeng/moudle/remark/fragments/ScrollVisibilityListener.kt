/*
 * Watches the practice welcome page's scroll view and sends an exposure event each time the bottom
 * view changes from hidden to visible.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.fenvavex.jiemeng.databinding.FragmentPracticeFirstBinding
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

class ScrollVisibilityListener(
    private val binding: FragmentPracticeFirstBinding
) : ViewTreeObserver.OnScrollChangedListener {
    /**
     * Resetting this flag when the view scrolls away means the next time it comes back is reported
     * again.
     */
    private var visible: Boolean = false
    override fun onScrollChanged() {
        val scrollBounds = Rect()
        binding.nestedScrollView.getHitRect(scrollBounds)
        // True when any part of viewBottom is visible. The rect passed in is overwritten with that
        // visible region.
        if (binding.viewBottom.getLocalVisibleRect(scrollBounds)) {
            if (!visible) {
                visible = true
                SensorDataUpEventUitlis.upViewScreenEvent("练习首页-欢迎", "练习", "底部")
            }
        } else {
            if (visible) {
                visible = false
            }
        }
    }
}
