/*
 * Every property has a default, so a reply without record yields an empty list.
 */
package com.fenvavex.jiemeng.moudle.plan.bean

/** plan/v3/learn/record: one record per studied copybook. */
class LearnRecordBean(val record: List<Record> = emptyList())

/**
 * is_new_reply is a string flag that defaults to "0".
 */
class Record(
    val zitie_name: String = "",
    val date_range: String = "",
    val list: List<String> = emptyList(),
    val question: String = "",
    val reply: String = "",
    val evaluation: String = "",
    val evaluation_time: String = "",
    val is_new_reply: String = "0",
)
