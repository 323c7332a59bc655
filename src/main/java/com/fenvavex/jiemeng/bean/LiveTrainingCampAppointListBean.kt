package com.fenvavex.jiemeng.bean

/** A training camp's lessons: all of them, the finished ones and the ones not started yet. */
data class LiveTrainingCampAppointListBean(
    val appoint_list: List<LiveTrainingCampAppointList>? = null,
    val end_list: List<Appoint>? = null,
    val not_started_list: List<Appoint>? = null,
)
