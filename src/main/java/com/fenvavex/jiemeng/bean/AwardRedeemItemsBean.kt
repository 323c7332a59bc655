package com.fenvavex.jiemeng.bean

class AwardRedeemItemsBean(val array: List<AwardRedeemItem> = emptyList())

/** A redeemable item; redeem_state 0 can redeem, 1 redeemed, 2 not available. */
class AwardRedeemItem(
    val type: Int = 0,
    val sub_type: Int = 0,
    val dsub_type: Int = 0,
    val name: String = "",
    val img: String = "",
    val consume_num: Int = 0,
    val redeem_state: Int = 0
)
