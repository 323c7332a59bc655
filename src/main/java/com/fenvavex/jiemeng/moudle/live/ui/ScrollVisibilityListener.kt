/*
 * On each scroll change of the nested scroll view, checks whether the tags, comment title and
 * course title overlap the visible window. When a section first comes into view, it selects tab 0,
 * 1 or 2 through the activity's fragmentContainerHelper, and the last two also report a
 * view-screen event.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.view.ViewTreeObserver
import com.fenvavex.jiemeng.databinding.ActivityLiveDetailBinding
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

class ScrollVisibilityListener(
    private val binding: ActivityLiveDetailBinding,
    private val activity: LiveDetailActivity
) : ViewTreeObserver.OnScrollChangedListener {

    /**
     * These flags persist between callbacks, so each section fires only once per entry. Clearing
     * them when the section leaves lets a later re-entry fire again.
     */
    private var recommendVisible = false
    private var reviewVisible = false
    private var introVisible = false

    override fun onScrollChanged() {
        val scrollY = binding.nestedScrollView.scrollY
        val height = binding.nestedScrollView.height
        val top = binding.tags.top
        val bottom = binding.tags.bottom

        // Overlap test between the view's span and the window [scrollY, scrollY+height]. For
        // example, scrollY=500, height=1000, top=1200, bottom=1300 gives 1200<1500 and 1300>500,
        // so the section counts as visible.
        if ((top < scrollY + height && bottom > scrollY)) {
            if (!introVisible) {
                introVisible = true
                activity.fragmentContainerHelper.handlePageSelected(0)
            }
        } else if (introVisible) {
            introVisible = false
        }

        val useTop = binding.commentTitle.top
        val useBottom = binding.commentTitle.bottom
        // Same overlap test for the comment title. Its events carry the "1V1" label and the page
        // title.
        if ((useTop < scrollY + height && useBottom > scrollY)) {
            if (!reviewVisible) {
                reviewVisible = true
                activity.fragmentContainerHelper.handlePageSelected(1)
                SensorDataUpEventUitlis.upViewScreenEvent(
                    activity.mTitle,
                    "1V1",
                    "用户评价"
                )
            }
        } else if (reviewVisible) {
            reviewVisible = false
        }

        val courseTop = binding.courseTitle.top
        val courseBottom = binding.courseTitle.bottom
        // If several sections are visible at once, the order of these checks decides which tab is
        // selected last.
        if ((courseTop < scrollY + height && courseBottom > scrollY)) {
            if (!recommendVisible) {
                recommendVisible = true
                activity.fragmentContainerHelper.handlePageSelected(2)
                SensorDataUpEventUitlis.upViewScreenEvent(
                    activity.mTitle,
                    "1V1",
                    "推荐课程"
                )
            }
        } else if (recommendVisible) {
            recommendVisible = false
        }
    }
}
