/*
 * A callback that shows or hides the fragment's training camp block based on the received list.
 * For a non-empty list, it reports one page-show event per item. It then sets the adapter's
 * auto-play flags, hands the adapter a mutable copy of the list, and afterwards checks exposure
 * and updates play state. A null or empty list only hides the block.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import androidx.core.view.isVisible
import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeTrainingCampList
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mymvvm.utils.CacheUtil

/**
 * 更新首页“训练营”模块列表及适配器
 */
class TrainingCampUpdateHandler(private val outer: Dictionary2Fragment) :
    (HomeTrainingCampList) -> Unit {
    override fun invoke(dataBean: HomeTrainingCampList) {
        updateTrainingCamp(dataBean)
    }

    private fun updateTrainingCamp(dataBean: HomeTrainingCampList) {
        val list = dataBean.list
        with(outer) {
            mViewBinding.apply {
                if (list.isNullOrEmpty()) {
                    clTrainingCamp.isVisible = false
                } else {
                    list.forEach {
                        SensorDataUpEventUitlis.upPageShowEvent(
                            "首页-书法训练营",
                            "首页",
                            when (it.status) {
                                1 -> "直播中"
                                2 -> "直播回放"
                                else -> "未自动播放"
                            }
                        )
                    }
                    clTrainingCamp.isVisible = true
                    // Both flags are set before setList, so they are already in place when the new
                    // items are applied.
                    mTrainingCampAdapter
                        .setPlanAutoPlaying(isPlanAutoEligible)
                    mTrainingCampAdapter
                        .setHomeTrainingCampAutoPlayEnabled(CacheUtil.getHomeTrainingCampAutoPlay() == 1)
                    mTrainingCampAdapter.setList(list.toMutableList())
                    // Posting defers the exposure check with the 0.3f argument until after the
                    // block is made visible, and play state is updated only after the exposure
                    // flag is stored.
                    clTrainingCamp.post {
                        isTrainingCampExposed =
                            (clTrainingCamp.isViewExposed(0.3f))
                        invokeUpdateTrainingCampPlayState()
                    }
                }
            }
        }
    }
}
