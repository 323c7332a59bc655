package com.fenvavex.jiemeng.bean

class AwardRedeemHistoryBean(val array: List<AwardRedeemHistory>? = null)

/** One points record: ctime in seconds, property_state 1 gain / 2 spend. */
class AwardRedeemHistory(val spec: String = "", val ctime: Long = 0, val num: Int = 0, val property_state: Int = 0)
