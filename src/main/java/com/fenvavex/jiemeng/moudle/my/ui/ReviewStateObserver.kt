package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import com.fenvavex.jiemeng.bean.ReviewState

class ReviewStateObserver(
    private val activity: DayPlanPrefaceDetailsActivity,
) {
    fun onReviewStateChanged(it: ReviewState) {
        val binding = activity.viewBinding
        // States outside 0–4 change nothing. In states 2 and 3 the summary icon is INVISIBLE,
        // keeping its layout space, while buy shows.
        when (it.state) {
            0, 4 -> {
                binding.ivToSummary.visibility = View.GONE
                binding.ivToBuy.visibility = View.GONE
            }
            1 -> {
                binding.ivToSummary.visibility = View.VISIBLE
                binding.ivToBuy.visibility = View.GONE
            }
            2,3 -> {
                binding.ivToSummary.visibility = View.INVISIBLE
                binding.ivToBuy.visibility = View.VISIBLE
            }
        }
    }
}
