package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import com.fenvavex.jiemeng.bean.ReviewState

class ReviewStateObserver(private val activity: DayPlanVideoDetailsActivity) : (ReviewState) -> Unit{
    override fun invoke(it: ReviewState) {
        updateReviewState(it)
    }
    
    private fun updateReviewState(it: ReviewState){
        val mBinding = activity.viewBinding
        // States outside 0 to 4 leave both icons unchanged.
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
                // INVISIBLE rather than GONE keeps the summary icon's space in the layout.
                mBinding.ivToSummary.visibility = View.INVISIBLE
                mBinding.ivToBuy.visibility = View.VISIBLE
            }
        }
    }
}
