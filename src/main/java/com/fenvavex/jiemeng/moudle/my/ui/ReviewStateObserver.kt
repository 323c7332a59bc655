/*
 * Maps a review state to the visibility of the summary and buy buttons on either the preface or
 * the video details screen. Exactly one host is set, chosen by the public constructor used. invoke
 * sends the state to the video handler when that host exists, and otherwise to
 * onReviewStateChanged. Both handlers apply the same table, and a state outside 0–4 leaves both
 * buttons as they were.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import com.fenvavex.jiemeng.bean.ReviewState

class ReviewStateObserver private constructor(
    private val prefaceHost: DayPlanPrefaceDetailsActivity?,
    private val videoHost: DayPlanVideoDetailsActivity?,
) : (ReviewState) -> Unit {
    constructor(activity: DayPlanPrefaceDetailsActivity) : this(activity, null)
    constructor(activity: DayPlanVideoDetailsActivity) : this(null, activity)
    /**
     * Throws when this observer was built for the video screen, so onReviewStateChanged must only
     * be called on an instance built for the preface screen.
     */
    private val activity: DayPlanPrefaceDetailsActivity get() = prefaceHost!!

    override fun invoke(it: ReviewState) {
        videoHost?.let { host -> updateReviewState(host, it) } ?: onReviewStateChanged(it)
    }
    fun onReviewStateChanged(it: ReviewState) {
        val binding = activity.viewBinding
        when (it.state) {
            0, 4 -> {
                binding.ivToSummary.visibility = View.GONE
                binding.ivToBuy.visibility = View.GONE
            }
            1 -> {
                binding.ivToSummary.visibility = View.VISIBLE
                binding.ivToBuy.visibility = View.GONE
            }
            // The summary button becomes INVISIBLE rather than GONE, so it keeps its layout space
            // while the buy button is shown.
            2,3 -> {
                binding.ivToSummary.visibility = View.INVISIBLE
                binding.ivToBuy.visibility = View.VISIBLE
            }
        }
    }

    private fun updateReviewState(activity: DayPlanVideoDetailsActivity, it: ReviewState){
        val mBinding = activity.viewBinding
        when (it.state) {
            0, 4 -> {
                mBinding.ivToSummary.visibility = View.GONE
                mBinding.ivToBuy.visibility = View.GONE
            }
            1 -> {
                mBinding.ivToSummary.visibility = View.VISIBLE
                mBinding.ivToBuy.visibility = View.GONE
            }
            2, 3 -> {
                mBinding.ivToSummary.visibility = View.INVISIBLE
                mBinding.ivToBuy.visibility = View.VISIBLE
            }
        }
    }
}
