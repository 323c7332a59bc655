package com.fenvavex.jiemeng.bean

/** The home trial-lesson offer: its videos, price texts and button, and state 1 (to buy) or 2 (bought: book it). */
class HomeLiveTrialBean(
    val state: Int = 0,
    val price: String = "",
    val price_txt: String = "",
    val regular_price_txt: String = "",
    val btn: String = "",
    val videos: List<Video> = emptyList(),
)
