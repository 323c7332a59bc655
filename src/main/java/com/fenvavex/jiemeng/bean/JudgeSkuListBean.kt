package com.fenvavex.jiemeng.bean

/** judge/sku/list: the paid review packages and the reviews the user has left. */
class JudgeSkuListBean(
    val list: List<ItemJudgeSku>? = null,
    val left_judge_time: Int = 0,
)
