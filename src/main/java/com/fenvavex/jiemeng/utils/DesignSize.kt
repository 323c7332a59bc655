package com.fenvavex.jiemeng.utils

import com.blankj.utilcode.util.ScreenUtils

// dp转px（按375宽度的UI设计稿换算）
fun designDp2px(designDp: Float): Int {
    // The value is scaled by ScreenUtils.getScreenWidth()/375, and adding 0.5 before toInt rounds positive results to
    // nearest. For example, 10 with ScreenUtils.getScreenWidth() = 1080 gives 28.8, which becomes 29.
    return (designDp * ScreenUtils.getScreenWidth() / 375.0f + 0.5f).toInt()
}

@JvmName("designDp2pxOf")
fun Float.designDp2px(): Int = designDp2px(this)
