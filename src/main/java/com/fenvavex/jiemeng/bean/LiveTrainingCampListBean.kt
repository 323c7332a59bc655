package com.fenvavex.jiemeng.bean

/** The training camps (live/training/camp/list). */
class LiveTrainingCampListBean(val list: List<LiveTrainingCampList> = emptyList())
