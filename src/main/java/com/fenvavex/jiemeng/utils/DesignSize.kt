package com.fenvavex.jiemeng.utils

import n.e.a.c.x0

// dp转px（按375宽度的UI设计稿换算）
fun designDp2px(designDp: Float): Int {
    // The value is scaled by x0.i()/375, and adding 0.5 before toInt rounds positive results to
    // nearest. For example, 10 with x0.i() = 1080 gives 28.8, which becomes 29.
    return (designDp * x0.i() / 375.0f + 0.5f).toInt()
}
