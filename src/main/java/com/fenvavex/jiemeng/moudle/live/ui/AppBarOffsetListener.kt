package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.databinding.ActivityLiveDetailBinding
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Fades the course detail page's top bar in as the header scrolls away. */
class AppBarOffsetListener(private val binding: ActivityLiveDetailBinding) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val ratio = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        binding.stvTopBg.alpha = ratio
        binding.tvTopTitle.alpha = ratio
    }
}
