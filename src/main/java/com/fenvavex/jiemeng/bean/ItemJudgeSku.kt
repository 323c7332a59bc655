package com.fenvavex.jiemeng.bean

/** One paid review package: [times] reviews for [price] yuan; [isSelected] is the row chosen in the buy popup. */
class ItemJudgeSku(
    val sku_code: String = "",
    val times: Int = 0,
    val price: String = "",
    var isSelected: Boolean = false,
)
